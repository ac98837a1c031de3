// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the r4_2 flag set. */
public interface s4_2 {
}
