// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the e4_2 flag set. */
public interface b4_2 {
}
