// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the v3_2 flag set. */
public final class t3_2 {
    public static final Flag s = new Flag(new v3_2());
}
