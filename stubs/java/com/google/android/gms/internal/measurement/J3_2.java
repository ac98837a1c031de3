// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the M3_2 flag set. */
public interface J3_2 {
}
