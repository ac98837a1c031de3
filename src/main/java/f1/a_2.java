package f1;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at the given video data.
 */
public interface a_2 {
    void e(MediaMetadataRetriever retriever, Object data);
}
