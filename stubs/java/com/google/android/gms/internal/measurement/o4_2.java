// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the q4_2 flag set. */
public final class o4_2 {
    public static final Flag s = new Flag(new q4_2());
}
