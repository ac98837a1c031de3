/*
 * Before the base context is attached, builds a T1_2 from it and reads a preference string through
 * that object's preferences and key, defaulting to "en". It then attaches the Context that T1_2.T
 * returns for that string. The T1_2 is kept in the static localizeManager so
 * onConfigurationChanged can repeat the same read later. onCreate publishes the application in
 * AppContextHolder.
 */
package com.zentano.customer;

import app.di.BaseApplication;

import app.support.AppContextHolder;

import runtime.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.google.android.gms.internal.measurement.T1_2;

public final class ZentaNoApp extends BaseApplication {
    /**
     * Set in attachBaseContext, which Android calls before any configuration callback;
     * onConfigurationChanged throws if it is still null.
     */
    public static T1_2 localizeManager;

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNull(base);
        T1_2 t1 = new T1_2(base, 12);
        localizeManager = t1;
        String string = ((SharedPreferences) t1.t).getString((String) t1.s, "en");
        // A null preference value falls back to "en", so T1_2.T always receives a non-null string.
        if (string != null) {
            Context newBase = T1_2.T(base, string);
            super.attachBaseContext(newBase);
        } else {
            Context newBase2 = T1_2.T(base, "en");
            super.attachBaseContext(newBase2);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter("newConfig", newConfig);
        super.onConfigurationChanged(newConfig);
        T1_2 manager = localizeManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
            throw null;
        }
        String string = ((SharedPreferences) manager.t).getString((String) manager.s, "en");
        // Repeats the read from attachBaseContext with the application itself as the context, with
        // the same "en" fallback.
        if (string != null) {
            T1_2.T(this, string);
        } else {
            T1_2.T(this, "en");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContextHolder.instance = this;
    }
}
