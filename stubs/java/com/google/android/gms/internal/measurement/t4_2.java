// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the w4_2 flag set. */
public interface t4_2 {
}
