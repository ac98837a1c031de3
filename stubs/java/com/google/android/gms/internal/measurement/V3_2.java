// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the Y3_2 flag set. */
public interface V3_2 {
}
