package decoder;

import java.nio.ByteBuffer;

/**
 * A GIF decoder over the raw bytes of one GIF.
 */
public final class GifStreamDecoder {
    public ByteBuffer rawData;
}
