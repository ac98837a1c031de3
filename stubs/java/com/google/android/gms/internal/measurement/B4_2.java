// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the D4_2 flag set. */
public final class B4_2 {
    public static final Flag s = new Flag(new D4_2());
}
