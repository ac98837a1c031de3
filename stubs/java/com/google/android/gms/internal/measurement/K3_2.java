// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the M3_2 flag set. */
public final class K3_2 {
    public static final Flag s = new Flag(new M3_2());
}
