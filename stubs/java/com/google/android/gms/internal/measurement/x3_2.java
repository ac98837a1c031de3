// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the A3_2 flag set. */
public interface x3_2 {
}
