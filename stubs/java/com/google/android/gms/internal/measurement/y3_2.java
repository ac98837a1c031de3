// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the A3_2 flag set. */
public final class y3_2 {
    public static final Flag s = new Flag(new A3_2());
}
