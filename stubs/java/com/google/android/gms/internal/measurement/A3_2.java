// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class A3_2 implements x3_2 {
    public static final Flag d = new Flag(false);
}
