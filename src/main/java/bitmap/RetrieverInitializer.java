package bitmap;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at the given video data.
 */
public interface RetrieverInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
