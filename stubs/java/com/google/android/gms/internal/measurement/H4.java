// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the J4 flag set. */
public final class H4 {
    public static final Flag s = new Flag(new J4());
}
