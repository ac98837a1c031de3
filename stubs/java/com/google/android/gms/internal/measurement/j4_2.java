// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the l4_2 flag set. */
public final class j4_2 {
    public static final Flag s = new Flag(new l4_2());
}
