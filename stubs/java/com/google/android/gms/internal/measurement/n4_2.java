// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the q4_2 flag set. */
public interface n4_2 {
}
