// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** A set of measurement flags. */
public final class S3_2 implements P3_2 {
    public static final Flag a = new Flag(false);
    public static final Flag b = new Flag(false);
    public static final Flag c = new Flag(false);
}
