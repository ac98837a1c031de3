// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the x4_2 flag set. */
public interface y4_2 {
}
