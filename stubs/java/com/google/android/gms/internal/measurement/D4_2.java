// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class D4_2 implements E4_2 {
    public static final Flag a = new Flag(false);
    public static final Flag b = new Flag(false);
    public static final Flag c = new Flag(false);
    public static final Flag d = new Flag(false);
}
