package model;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;

/**
 * Glide's UrlLoader: loads a URL as a stream through the given URL-model loader.
 */
public final class UrlModelLoader extends UrlLoader {
    public UrlModelLoader(ModelLoader urlLoader) {
        super(urlLoader);
    }
}
