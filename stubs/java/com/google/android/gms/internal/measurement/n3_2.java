// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the p3_2 flag set. */
public final class n3_2 {
    public static final Flag s = new Flag(new p3_2());
}
