// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class p3_2 implements q3_2 {
    public static final Flag B = new Flag("");
    public static final Flag C = new Flag(0L);
    public static final Flag D = new Flag("");
    public static final Flag E = new Flag("");
    public static final Flag F = new Flag("");
    public static final Flag G = new Flag(0L);
    public static final Flag H = new Flag(0L);
    public static final Flag M = new Flag(0L);
    public static final Flag O = new Flag(0L);
    public static final Flag Q = new Flag(0L);
    public static final Flag R = new Flag(0L);
    public static final Flag U = new Flag(0L);
    public static final Flag Z = new Flag("");
    public static final Flag c = new Flag(0L);
    public static final Flag d = new Flag(0L);
    public static final Flag e = new Flag("");
    public static final Flag f = new Flag("");
    public static final Flag h = new Flag(0L);
    public static final Flag i = new Flag("");
    public static final Flag l = new Flag(0L);
    public static final Flag m = new Flag(0L);
    public static final Flag o = new Flag(0L);
    public static final Flag q = new Flag(0L);
    public static final Flag r = new Flag(0L);
    public static final Flag v = new Flag("");
    public static final Flag y = new Flag(0L);
    public static final Flag z = new Flag("");
}
