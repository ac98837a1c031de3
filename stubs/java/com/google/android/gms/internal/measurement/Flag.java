// Stand-in for Google's measurement flags.
package com.google.android.gms.internal.measurement;

/** One measurement flag (or flag-set holder) with a fixed value: a() and get() return it. */
public final class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }

    public Object get() {
        return value;
    }
}
