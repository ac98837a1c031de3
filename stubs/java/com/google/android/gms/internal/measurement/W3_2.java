// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the Y3_2 flag set. */
public final class W3_2 {
    public static final Flag s = new Flag(new Y3_2());
}
