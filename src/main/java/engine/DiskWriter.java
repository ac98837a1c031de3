package engine;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Writes one disk-cache entry into the file it is given.
 */
public interface DiskWriter extends DiskCache.Writer {
}
