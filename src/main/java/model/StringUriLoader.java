package model;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;

/**
 * Glide's StringLoader: parses a string model into a Uri and loads it with the given Uri loader.
 */
public final class StringUriLoader extends StringLoader {
    public StringUriLoader(ModelLoader uriLoader, int kind) {
        super(uriLoader);
    }
}
