package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Two helpers under one short name: {@code r} is the view-binding child lookup
 * (ViewBindings.findChildViewById) and {@code G} is Kotlin's lazy(initializer).
 */
public final class e_2 {
    private e_2() {
    }

    public static View r(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> Lazy<T> G(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
