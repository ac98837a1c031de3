// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the k4_2 flag set. */
public interface h4_2 {
}
