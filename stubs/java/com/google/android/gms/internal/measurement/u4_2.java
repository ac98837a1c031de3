// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the w4_2 flag set. */
public final class u4_2 {
    public static final Flag s = new Flag(new w4_2());
}
