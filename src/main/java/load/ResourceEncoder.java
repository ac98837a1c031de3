package load;

import com.bumptech.glide.load.Options;

/**
 * Says how a decoded resource is written to the disk cache (Glide's EncodeStrategy ordinal).
 */
public interface ResourceEncoder {
    int getEncodeStrategy(Options options);
}
