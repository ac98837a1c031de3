package model;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image URL as a Glide model.
 */
public final class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }
}
