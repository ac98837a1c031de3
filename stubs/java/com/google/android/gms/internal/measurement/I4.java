// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class I4 implements F4 {
    public static final Flag a = new Flag(false);
}
