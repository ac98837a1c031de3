// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the I4 flag set. */
public final class G4 {
    public static final Flag s = new Flag(new I4());
}
