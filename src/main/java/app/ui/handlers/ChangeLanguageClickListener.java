/*
 * Handles clicks on the language screen, chosen by classId: 0 and 2 close the screen, 1 applies
 * the chosen language, 3 passes true to setLanguageSelection and any other value passes false.
 * Applying reads whether the first option is checked and saves the matching language code under
 * language_key in a private preferences file. It also sets that code as the process-wide default
 * locale. Finally it recreates the main screen, reached through the static mMainDelegate, and then
 * the language screen itself. The binding and mMainDelegate must both be set before the apply
 * click, or an uninitialized-property exception is thrown.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import app.ui.binding.ChoiceBinding;
import delegates.MainDelegate;

import com.zentano.customer.activities.ChangeLanguageActivity;
import com.zentano.customer.activities.MainActivity;

import java.util.Locale;

public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int classId;
    public final ChangeLanguageActivity activity;

    public ChangeLanguageClickListener(ChangeLanguageActivity changeLanguageActivity, int i) {
        this.classId = i;
        this.activity = changeLanguageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.classId;
        ChangeLanguageActivity changeLanguageActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", changeLanguageActivity);
                changeLanguageActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", changeLanguageActivity);
                ChoiceBinding choiceBinding = changeLanguageActivity.binding;
                if (choiceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (choiceBinding.optionOne.isChecked()) {
                    // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously and returns when
                    // the value is stored, so the saved code is in place before the recreations
                    // below run.
                    SharedPreferences sharedPreferences = changeLanguageActivity.getSharedPreferences("astrologyGardenLanguage", 0);
                    Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences);
                    sharedPreferences.edit().putString("language_key", "en").commit();
                    Locale locale2 = new Locale("en");
                    // Locale.setDefault changes the default for the whole process, so later
                    // default-locale formatting and lookups use the new code.
                    Locale.setDefault(locale2);
                    Resources resources = changeLanguageActivity.getResources();
                    // The current Configuration is copied so that setLocale changes only the copy
                    // and not the configuration object held by the live resources.
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(locale2);
                    Context createConfigurationContext = changeLanguageActivity.createConfigurationContext(configuration);
                    Intrinsics.checkNotNullExpressionValue("createConfigurationContext(...)", createConfigurationContext);
                    MainDelegate mainDelegate = ChangeLanguageActivity.mMainDelegate;
                    // mMainDelegate is cast to MainActivity, so it must hold the main screen. That
                    // screen is recreated first and this screen second, so both are rebuilt after
                    // the locale change.
                    if (mainDelegate != null) {
                        ((MainActivity) mainDelegate).recreate();
                        changeLanguageActivity.recreate();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mMainDelegate");
                    throw null;
                } else {
                    // Any state other than the first option being checked lands here and saves the
                    // code my, with the same steps as the branch above.
                    SharedPreferences sharedPreferences2 = changeLanguageActivity.getSharedPreferences("astrologyGardenLanguage", 0);
                    Intrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences2);
                    sharedPreferences2.edit().putString("language_key", "my").commit();
                    Locale locale3 = new Locale("my");
                    Locale.setDefault(locale3);
                    Resources resources2 = changeLanguageActivity.getResources();
                    Configuration configuration2 = new Configuration(resources2.getConfiguration());
                    configuration2.setLocale(locale3);
                    Context createConfigurationContext2 = changeLanguageActivity.createConfigurationContext(configuration2);
                    Intrinsics.checkNotNullExpressionValue("createConfigurationContext(...)", createConfigurationContext2);
                    MainDelegate mainDelegate2 = ChangeLanguageActivity.mMainDelegate;
                    if (mainDelegate2 != null) {
                        ((MainActivity) mainDelegate2).recreate();
                        changeLanguageActivity.recreate();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mMainDelegate");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter("this$0", changeLanguageActivity);
                changeLanguageActivity.finish();
                return;
            // Cases 3 and the default only pass a flag to the screen. Nothing is saved and no
            // locale changes until the case 1 click.
            case 3:
                Intrinsics.checkNotNullParameter("this$0", changeLanguageActivity);
                changeLanguageActivity.setLanguageSelection(true);
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", changeLanguageActivity);
                changeLanguageActivity.setLanguageSelection(false);
                return;
        }
    }
}
