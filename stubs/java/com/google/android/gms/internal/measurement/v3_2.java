// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class v3_2 implements w3_2 {
    public static final Flag a = new Flag(0L);
}
