package com.bumptech.glide;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Two AndroidX helpers under one short name: {@code w} is the lifecycle coroutine scope of an
 * owner (lifecycleScope) and {@code o} is ContextCompat.checkSelfPermission.
 */
public final class c_2 {
    private c_2() {
    }

    public static LifecycleCoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** 0 (PERMISSION_GRANTED) when the permission is held, -1 otherwise. */
    public static int o(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
