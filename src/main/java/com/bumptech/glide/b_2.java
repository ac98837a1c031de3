package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide's entry points under the short name the screens use: {@code e(Context)} is
 * {@link Glide#with(Context)} and {@code c(Context)} is Glide's request-manager retriever, whose
 * {@code e(FragmentActivity)} gives the activity-scoped manager.
 */
public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context), as the short-named manager. */
    public static q_2 e(Context context) {
        return new q_2(Glide.with(context));
    }

    /** The retriever of the Glide instance for this context. */
    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** Glide's RequestManagerRetriever under the short names. */
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        /** The manager bound to the activity's lifecycle. */
        public q_2 e(FragmentActivity activity) {
            return new q_2(retriever.get(activity));
        }
    }
}
