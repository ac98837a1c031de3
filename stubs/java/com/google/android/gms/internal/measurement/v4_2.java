// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the x4_2 flag set. */
public final class v4_2 {
    public static final Flag s = new Flag(new x4_2());
}
