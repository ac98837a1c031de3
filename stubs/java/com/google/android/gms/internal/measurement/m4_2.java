// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the l4_2 flag set. */
public interface m4_2 {
}
