// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the v3_2 flag set. */
public interface w3_2 {
}
