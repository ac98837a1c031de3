/*
 * Builds the profile screen. onCreateView inflates the layout and checks for three required views,
 * which it wraps in a CategoryHolder. It then fills the header from AppContextHolder.getUser() and
 * shows a fixed five-entry menu in a vertical list through a MultiTypeAdapter. Menu taps come back
 * through onProfileClick, which acts on the item's id. Depending on the id, it asks the host
 * MainActivity for the logout dialog, opens the language, password or contact screens, or opens a
 * web view with text from shared preferences. Ids 5 and 6 need mainActivity, which onAttach sets.
 */
package com.zentano.customer.fragments;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.IntentFactory;

import app.adapter.BaseListAdapter;
import app.adapter.MultiTypeAdapter;

import delegates.ProfileDelegate;

import app.consultation.ui.BaseConsultationFragment;

import app.support.AppContextHolder;

import app.ui.binding.ThemeStyles;
import holders.CategoryHolder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zentano.customer.R;
import com.zentano.customer.activities.ChangeLanguageActivity;
import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.models.ProfileVO;
import com.zentano.customer.models.UserVO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends BaseConsultationFragment implements ProfileDelegate {

    /**
     * Assigned in onCreateView once the required views are found; each later access throws
     * UninitializedPropertyAccessException while it is null.
     */
    public CategoryHolder binding;
    /**
     * Rebuilt from scratch on every onCreateView, so entries never pile up when the view is
     * recreated.
     */
    public ArrayList<ProfileVO> menuItems = new ArrayList<>();
    /**
     * Set in onAttach; onProfileClick needs it for the logout and language entries.
     */
    public MainActivity mainActivity;
    public MultiTypeAdapter adapter;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    /**
     * Builds the binding, fills the header, sets up the menu list and wires the header button,
     * then returns the ConstraintLayout root; a missing view ends in the NullPointerException at
     * the bottom.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        int viewId;
        // Every required child view is looked up in turn; the first missing one ends in the exception below.
        bind:
        {
            // viewId is updated before each lookup so that, after a break, it names the missing
            // view.
            viewId = R.id.cardView4;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, viewId);
            if (cardView == null) {
                break bind;
            }
            viewId = R.id.include;
            View headerView = ViewBindings.findChildViewById(rootView, viewId);
            if (headerView == null) {
                break bind;
            }
            // The included header is bound separately; its labelView, textSecond, paint, iconView
            // and buttonStart views are used below.
            ThemeStyles headerStyles = ThemeStyles.bind(headerView);

            viewId = R.id.rvMenu;
            RecyclerView menuList = ViewBindings.findChildViewById(rootView, viewId);
            if (menuList == null) {
                break bind;
            }
            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout profileLayout = (ConstraintLayout) rootView;
            // The header and list read back from this holder later are cast to ThemeStyles and
            // RecyclerView.
            binding = new CategoryHolder(profileLayout, cardView, headerStyles, menuList, 13);

            try {
                // When no user is stored, the header keeps what the layout shows; any exception
                // while filling it goes to showMessage and the rest of the screen is still built.
                UserVO data = AppContextHolder.getUser();
                if (data != null) {

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String name = data.getName();
                    ((AppCompatTextView) ((ThemeStyles) binding.header).labelView).setText(name);

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phone = data.getPhoneNo();
                    ((AppCompatTextView) ((ThemeStyles) binding.header).textSecond).setText(phone);

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String points = data.getPointBalanceText();
                    ((AppCompatTextView) ((ThemeStyles) binding.header).paint).setText(points);


                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String profileImage = data.getProfileImage();
                    // Glide.with(view) ties the load to the root view's lifecycle; the profile
                    // drawable covers both loading and failure, and CircleCrop makes it round.
                    RequestBuilder request = Glide.with(binding.getRoot()).load(profileImage).placeholder(R.drawable.ac_profile).error(R.drawable.ac_profile);

                    RequestBuilder circular = (RequestBuilder) request.transform(new CircleCrop());

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    circular.into((AppCompatImageView) ((ThemeStyles) binding.header).iconView);
                }
            } catch (Exception e) {
                showMessage(String.valueOf(e.getMessage()));
            }

            this.adapter = new MultiTypeAdapter(this);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;

            requireContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // Vertical, non-reversed layout, so the menu appears in the order the items are added
            // below.
            recyclerView.setAdapter(this.adapter);

            // The ids set here are the values onProfileClick tests: 2 contact us, 3 privacy
            // policy, 4 change password, 5 language, 6 logout.
            menuItems = new ArrayList<>();
            ProfileVO contactUsItem = new ProfileVO();
            contactUsItem.setId(2);
            contactUsItem.setName(getString(R.string.contact_us));
            contactUsItem.setImagePath(R.drawable.ac_contact_us);
            ProfileVO privacyItem = new ProfileVO();
            privacyItem.setId(3);
            privacyItem.setName(getString(R.string.privacy_policy));
            privacyItem.setImagePath(R.drawable.ac_privacy);
            ProfileVO changePasswordItem = new ProfileVO();
            changePasswordItem.setId(4);
            changePasswordItem.setName(getString(R.string.change_password));
            changePasswordItem.setImagePath(R.drawable.ac_password);
            ProfileVO languageItem = new ProfileVO();
            languageItem.setId(5);
            languageItem.setName(getString(R.string.change_language));
            languageItem.setImagePath(R.drawable.ac_language);

            ProfileVO logoutItem = new ProfileVO();
            logoutItem.setId(6);
            logoutItem.setName(getString(R.string.logout));
            logoutItem.setImagePath(R.drawable.ac_logout);
            // Only the logout entry gets its own text color; the others keep the adapter's
            // default.
            logoutItem.setTextColor("#E61A23");

            menuItems.add(contactUsItem);
            menuItems.add(privacyItem);
            menuItems.add(changePasswordItem);
            menuItems.add(languageItem);
            menuItems.add(logoutItem);
            BaseListAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // Hands the five entries to the adapter; the list shows them in insertion order.
                adapter2.setItems(menuItems);
            }

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) ((ThemeStyles) binding.header).buttonStart).setOnClickListener(new ClickDispatcher(8, this));


            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");

            return constraintLayout;
        }

        String errorMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        // Reached only through a break above; getResourceName turns viewId into the resource name
        // put in the message.
        throw new NullPointerException(errorMessage);
    }

    /**
     * Chooses an action from the tapped item's id. For example, id 4 starts the change-password
     * screen and id 3 opens the stored privacy text. A null id, or any id other than 1 to 6, falls
     * through to showMessage("Coming Soon").
     */
    @Override
    public void onProfileClick(ProfileVO data) {
        Integer id = data.getId();

        // Logout is handed to the host activity; when mainActivity is still null, this throws
        // UninitializedPropertyAccessException with the name mMainDelegate.
        if (id != null && id == 6) {

            MainActivity activity = mainActivity;
            if (activity != null) {
                activity.showLogoutDialog();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMainDelegate");
                throw null;
            }

        } else if (id != null && id == 5) {


            Context context = requireContext();

            MainActivity main = mainActivity;
            if (main != null) {
                // The static field is set before startActivity, so the host activity is already in
                // place when the language screen starts.
                ChangeLanguageActivity.mMainDelegate = main;

                Intent languageIntent = new Intent(context, ChangeLanguageActivity.class);
                startActivity(languageIntent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMainDelegate");
                throw null;
            }

        } else if (id != null && id == 4) {
            startActivity(ChangePasswordActivity.Companion.getIntentFor(requireContext()));

        } else if (id != null && id == 2) {
            startActivity(ContactUsActivity.Companion.createScreenIntent(requireContext()));
        } else if (id != null && id == 1) {


            Context context = requireContext();

            Context appContext = AppContextHolder.instance;
            // AppContextHolder.instance must be set; checkNotNull throws NullPointerException when
            // it is null.
            Intrinsics.checkNotNull(appContext);
            // If the key was never stored, getString returns "",
            // so the web view opens with an empty body rather than null.
            SharedPreferences preferences = appContext.getSharedPreferences("astrologyGarden", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
            String aboutUs = preferences.getString("astrologyGardenAboutUs", "");
            Intrinsics.checkNotNull(aboutUs);

            String msg = aboutUs;

            String title = getResources().getString(R.string.about_us);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");


            // Opens a web view screen with the stored text as its content and the about-us string
            // as its title.
            startActivity(IntentFactory.createWebViewIntent(context, msg, title));
        } else if (id != null && id == 3) {


            Context context = requireContext();

            Context appContext = AppContextHolder.instance;
            // Same preference lookup as the about-us branch, under the privacy-policy key, with an
            // empty string when the key was never stored.
            Intrinsics.checkNotNull(appContext);
            SharedPreferences preferences = appContext.getSharedPreferences("astrologyGarden", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
            String privacyPolicy = preferences.getString("astrologyGardenPrivacyPolicy", "");
            Intrinsics.checkNotNull(privacyPolicy);

            String msg = privacyPolicy;

            String title = getResources().getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");


            Intent intent = IntentFactory.createWebViewIntent(context, msg, title);

            // Opens the web view with the privacy text as its content and the privacy-policy
            // string as its title.
            this.startActivity(intent);
        } else {
            // Covers a null id and any id without a branch above.
            showMessage("Coming Soon");
        }
    }

}
