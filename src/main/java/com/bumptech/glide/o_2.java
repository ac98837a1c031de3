package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A Glide {@link RequestBuilder} with the short method names the screens call: a = apply,
 * y = load, i = placeholder, e = error, d = diskCacheStrategy, w = into(ImageView),
 * x = into(Target).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class o_2 extends RequestBuilder<Object> {

    public o_2(Glide glide, q_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    public o_2 a(BaseRequestOptions options) {
        return (o_2) apply(options);
    }

    public o_2 y(Uri uri) {
        return (o_2) load(uri);
    }

    public o_2 y(String url) {
        return (o_2) load(url);
    }

    public o_2 i(int resourceId) {
        return (o_2) placeholder(resourceId);
    }

    public o_2 e(int resourceId) {
        return (o_2) error(resourceId);
    }

    public o_2 d(DiskCacheStrategy strategy) {
        return (o_2) diskCacheStrategy(strategy);
    }

    public ViewTarget<ImageView, Object> w(ImageView view) {
        return into(view);
    }

    /** Starts the load into target; options are this builder's own, as into(target) uses. */
    public Target x(Target target, BaseRequestOptions options) {
        return (options == this ? this : a(options)).into(target);
    }
}
