// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the I4 flag set. */
public interface F4 {
}
