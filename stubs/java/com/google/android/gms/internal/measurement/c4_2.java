// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the e4_2 flag set. */
public final class c4_2 {
    public static final Flag s = new Flag(new e4_2());
}
