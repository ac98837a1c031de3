// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the D4_2 flag set. */
public interface E4_2 {
}
