// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class q4_2 implements n4_2 {
    public static final Flag b = new Flag(0L);
    public static final Flag c = new Flag(0.0);
    public static final Flag d = new Flag(0L);
    public static final Flag e = new Flag(0L);
    public static final Flag f = new Flag("");
}
