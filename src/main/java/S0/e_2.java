package S0;

import java.nio.ByteBuffer;

/**
 * A GIF decoder over the raw bytes d of one GIF.
 */
public final class e_2 {
    public ByteBuffer d;
}
