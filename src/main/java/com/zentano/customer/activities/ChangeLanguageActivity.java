/*
 * Lets the user choose between two languages shown as radio buttons, starting from the choice
 * saved in shared preferences. onCreate checks each required child view by id in a fixed order and
 * throws NullPointerException with the resource name of the first one missing. It then builds
 * ChoiceBinding from the header buttons, the two options and the toolbar holder. Clicks go to
 * ChangeLanguageClickListener instances told apart by an int: 0 for toolbar navigation, 1 and 2
 * for the header buttons, and 3 and 4 for the options. setLanguageSelection keeps exactly one
 * option checked.
 */
package com.zentano.customer.activities;

import app.ui.binding.ChoiceBinding;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.ChangeLanguageClickListener;

import delegates.MainDelegate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentano.customer.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import holders.CategoryHolder;

public final class ChangeLanguageActivity extends BaseActivity {

    public ChoiceBinding binding;

    public static MainDelegate mMainDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_change_language, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = 2131230827;
        // The buttons view is wrapped with CategoryHolder.bindButtons and becomes the binding
        // header, whose primary and secondary buttons get click listeners below.
        View buttonsView = ViewBindings.findChildViewById(view, 2131230827);
        if (buttonsView != null) {
            CategoryHolder header = CategoryHolder.bindButtons(buttonsView);
            missingId = 2131230916;
            // The cards and image views are only checked for presence; they are not kept in the
            // binding.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230916) != null) {
                missingId = 2131230919;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230919) != null) {
                    missingId = 2131231069;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231069) != null) {
                        missingId = 2131231073;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231073) != null) {
                            missingId = 2131231078;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231078) != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                missingId = 2131231303;
                                AppCompatRadioButton optionOne = (AppCompatRadioButton) ViewBindings.findChildViewById(view,
                                        2131231303);
                                if (optionOne != null) {
                                    missingId = 2131231306;
                                    AppCompatRadioButton optionTwo = (AppCompatRadioButton) ViewBindings.findChildViewById(view,
                                            2131231306);
                                    if (optionTwo != null) {
                                        missingId = 2131231464;
                                        View toolbarView = ViewBindings.findChildViewById(view, 2131231464);
                                        if (toolbarView != null) {
                                            // The toolbar view is wrapped as the footer holder;
                                            // its label takes the screen title and its primary
                                            // view takes the navigation listener.
                                            CategoryHolder footer = CategoryHolder.bindToolbar(toolbarView);
                                            binding = new ChoiceBinding(layout, header, optionOne, optionTwo, footer);
                                            setContentView(layout);

                                            ((AppCompatTextView) binding.footer.label).setText(getString(R.string.change_language));

                                            ((Toolbar) binding.footer.primary).setNavigationOnClickListener(new ChangeLanguageClickListener(this, 0));

                                            // A missing key yields "en", and
                                            // the null check treats a null result the same way.
                                            SharedPreferences shPref = getSharedPreferences("astrologyGardenLanguage", Context.MODE_PRIVATE);
                                            String language = shPref.getString("language_key", "en");
                                            if (language == null) {
                                                language = "en";
                                            }
                                            // A stored "en" checks optionOne and "my" checks
                                            // optionTwo; any other stored value leaves both
                                            // buttons as inflated.
                                            if (language.equals("en")) {
                                                setLanguageSelection(true);
                                            } else if (language.equals("my")) {
                                                setLanguageSelection(false);
                                            }

                                            ((MaterialButton) binding.header.primary).setOnClickListener(new ChangeLanguageClickListener(this, 1));
                                            ((MaterialButton) binding.header.secondary).setOnClickListener(new ChangeLanguageClickListener(this, 2));

                                            // Option clicks go to listener modes 3 and 4; this
                                            // class does not show what those modes do with the
                                            // selection.
                                            binding.optionOne.setOnClickListener(new ChangeLanguageClickListener(this, 3));
                                            binding.optionTwo.setOnClickListener(new ChangeLanguageClickListener(this, 4));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming the view that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets both buttons on every call so exactly one ends checked: true checks optionOne, which is
     * the "en" case at startup. It reads binding, so it must not run before onCreate has built it.
     */
    public final void setLanguageSelection(boolean isEnglish) {
        if (isEnglish) {
            binding.optionOne.setChecked(true);
            binding.optionTwo.setChecked(false);
        } else {
            binding.optionTwo.setChecked(true);
            binding.optionOne.setChecked(false);
        }
    }
}
