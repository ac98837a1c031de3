package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * A Glide {@link RequestManager} under the short names the screens use: {@code r} is its Glide,
 * {@code s} its context, {@code B} the bitmap decode options, and {@code n}/{@code m} load a URL or
 * a drawable resource as a Drawable request.
 */
public final class q_2 {
    /** RequestManager's bitmap decode options, as used by asBitmap(). */
    public static final RequestOptions B = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager manager;
    public final Glide r;
    public final Context s;

    public q_2(RequestManager manager) {
        this.manager = manager;
        this.r = manager.glide;
        this.s = manager.context;
    }

    /** load(String) of a Drawable request. */
    public o_2 n(String url) {
        return new o_2(r, this, Drawable.class, s).y(url);
    }

    /** load(Integer) of a Drawable request for a drawable resource. */
    public o_2 m(int resourceId) {
        return (o_2) new o_2(r, this, Drawable.class, s).load(Integer.valueOf(resourceId));
    }
}
