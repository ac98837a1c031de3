// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** Type of the S3_2 flag set. */
public interface P3_2 {
}
