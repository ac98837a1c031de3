package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View-binding lookup under the name the screens use: ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with this id below one of root's children, or null (also when root is no ViewGroup). */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
