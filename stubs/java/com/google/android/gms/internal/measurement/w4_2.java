// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class w4_2 implements t4_2 {
    public static final Flag b = new Flag(false);
    public static final Flag c = new Flag(false);
    public static final Flag d = new Flag(false);
    public static final Flag e = new Flag(false);
    public static final Flag f = new Flag(false);
    public static final Flag g = new Flag(false);
    public static final Flag h = new Flag(false);
}
