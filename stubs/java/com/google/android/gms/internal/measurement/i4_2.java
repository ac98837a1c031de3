// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the k4_2 flag set. */
public final class i4_2 {
    public static final Flag s = new Flag(new k4_2());
}
