package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

/**
 * Two of the app's classes under one short name (kind says which):
 * kind 12, the language store: t is the preferences file "astrologyGardenLanguage" and s its key
 * "language_key" ("en" or "my"); T(context, language) gives a context in that language.
 * kind 11, a social-icon row binding: s is the row's card and t its image.
 */
public final class T1_2 {
    public static final String LANGUAGE_PREFS = "astrologyGardenLanguage";
    public static final String LANGUAGE_KEY = "language_key";

    public final int kind;
    public final Object s;
    public final Object t;

    public T1_2(Context context, int kind) {
        this.kind = kind;
        this.s = LANGUAGE_KEY;
        this.t = context.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE);
    }

    public T1_2(MaterialCardView card, int kind, AppCompatImageView image) {
        this.kind = kind;
        this.s = card;
        this.t = image;
    }

    /**
     * Sets language as the default locale and the locale of context's resources, and returns a
     * context configured for it.
     */
    @SuppressWarnings("deprecation")
    public static Context T(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
