package c1;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transcodes one decoded resource into another.
 */
public interface D_2 {
    Resource d(Resource resource, Options options);
}
