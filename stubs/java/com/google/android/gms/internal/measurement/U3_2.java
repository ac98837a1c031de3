// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the T3_2 flag set. */
public interface U3_2 {
}
