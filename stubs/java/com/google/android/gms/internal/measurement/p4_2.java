// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the r4_2 flag set. */
public final class p4_2 {
    public static final Flag s = new Flag(new r4_2());
}
