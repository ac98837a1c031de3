// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the T3_2 flag set. */
public final class R3_2 {
    public static final Flag s = new Flag(new T3_2());
}
