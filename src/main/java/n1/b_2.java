package n1;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte-buffer helpers; a holds a reusable temporary byte array.
 */
public final class b_2 {
    public static final AtomicReference a = new AtomicReference();
}
