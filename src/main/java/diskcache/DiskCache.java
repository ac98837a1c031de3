package diskcache;

import com.bumptech.glide.load.Key;

import engine.DiskWriter;

import java.io.File;

/**
 * A disk cache keyed by Glide keys: getFile looks an entry up, put writes one through its writer.
 */
public interface DiskCache {
    File getFile(Key key);

    void put(Key key, DiskWriter writer);

    void clear();
}
