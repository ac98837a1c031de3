// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class M3_2 implements J3_2 {
    public static final Flag a = new Flag(false);
    public static final Flag b = new Flag(false);
}
