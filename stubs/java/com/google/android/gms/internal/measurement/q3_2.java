// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the p3_2 flag set. */
public interface q3_2 {
}
