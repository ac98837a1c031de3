// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Holder of the S3_2 flag set. */
public final class Q3_2 {
    public static final Flag s = new Flag(new S3_2());
}
