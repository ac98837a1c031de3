/*
 * Shows contact entries in a vertical list and social links in a four-column grid, each with its
 * own MediaTypeAdapter, behind a loading dialog while the contact data request runs. onCreate
 * checks the required child views by id and throws NullPointerException with the resource name of
 * the first one missing. It then builds CardViewBinding, wires both lists, registers itself as the
 * ContactUsViewModel listener and enqueues getContactUs with a ResponseCallback. Failures come
 * back through showError or showNetworkError, which both dismiss the loading dialog first.
 * getFacebookPageUrl picks a link form for a page based on an installed app's state.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.TypedFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import app.adapter.MediaTypeAdapter;

import delegates.ContactDelegate;

import app.callbacks.ResponseCallback;

import listeners.ContactUsView;

import app.ui.handlers.ViewModelAccessor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.viewmodels.ContactUsViewModel;
import androidx.viewbinding.ViewBindings;

import dialogs.MessageDialog;

import app.ui.card.CardViewBinding;

import java.util.ArrayList;

import holders.CategoryHolder;

public final class ContactUsActivity extends BaseActivity implements ContactDelegate, ContactUsView {

    public static final TypedFactory Companion = new TypedFactory(2, 0);
    public CardViewBinding binding;
    /**
     * The two adapters differ only by the int passed to MediaTypeAdapter: 1 for the contact list
     * and 2 for the social grid.
     */
    public MediaTypeAdapter contactAdapter;
    public MediaTypeAdapter socialAdapter;
    public AlertDialog loadingDialog;
    public ArrayList contactItems = new ArrayList<>();
    public ArrayList socialItems = new ArrayList<>();
    /**
     * Lazy holder for the ContactUsViewModel, resolved by the first getValue call in onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactUsViewModel.class), new ViewModelAccessor(this, 11), new ViewModelAccessor(this, 10), new ViewModelFactoryProvider(this, 3));

    // Uses the Facebook app's link form when the app is installed and enabled
    public static String getFacebookPageUrl(ContactUsActivity activity, String pageUrl, String pageId) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; the
            // catch below then leaves pageUrl unchanged.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (packageManager.getApplicationInfo("com.facebook.katana", 0).enabled) {
                if (versionCode >= 3002850) {
                    pageUrl = "fb://facewebmodal/f?href=".concat(pageUrl);
                } else {
                    pageUrl = "fb://page/".concat(pageId);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A missing or disabled app returns the pageUrl argument as passed.
        return pageUrl;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = 2131231073;
        // The image view is the first lookup, so missingId starts at its id.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231073);
        if (imageView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131231327;
            RecyclerView contactList = (RecyclerView) ViewBindings.findChildViewById(view, 2131231327);
            if (contactList != null) {
                missingId = 2131231331;
                RecyclerView socialList = (RecyclerView) ViewBindings.findChildViewById(view, 2131231331);
                if (socialList != null) {
                    missingId = 2131231467;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131231467);
                    if (toolbarView != null) {
                        CategoryHolder toolbarHolder = CategoryHolder.bindToolbar(toolbarView);
                        missingId = 2131231518;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231518);
                        if (textView != null) {
                            // The binding is later read through header for the toolbar holder, and
                            // through contactList and socialList for the two recyclers; getRoot
                            // supplies the content view.
                            binding = new CardViewBinding(layout, imageView, layout, contactList, socialList, toolbarHolder, textView, 1);
                            setContentView(binding.getRoot());

                            ((AppCompatTextView) ((CategoryHolder) binding.header).label).setText(getString(R.string.title_activity_contact_us));

                            // The header here is the toolbar holder; its primary view is the
                            // Toolbar whose navigation click goes to ClickDispatcher mode 1.
                            CategoryHolder header = (CategoryHolder) binding.header;
                            ((Toolbar) header.primary).setNavigationOnClickListener(new ClickDispatcher(1, this));

                            contactAdapter = new MediaTypeAdapter(this, 1);
                            RecyclerView contactRv = (RecyclerView) binding.contactList;
                            // A vertical, non-reversed layout, so contact entries stack top to
                            // bottom.
                            contactRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            contactRv.setAdapter(contactAdapter);

                            socialAdapter = new MediaTypeAdapter(this, 2);
                            RecyclerView socialRv = (RecyclerView) binding.socialList;
                            // Span count 4 puts the social links in four columns.
                            socialRv.setLayoutManager(new GridLayoutManager(this, 4));
                            socialRv.setAdapter(socialAdapter);

                            ContactUsViewModel viewModel = (ContactUsViewModel) this.viewModel.getValue();
                            viewModel.listener = this;

                            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                            builder.setCancelable(false);
                            builder.setView(R.layout.progressbar_dialog);
                            loadingDialog = builder.create();

                            try {
                                // The dialog was created just above, so it is non-null here; a
                                // failure to show it is ignored so the request is still sent.
                                loadingDialog.show();
                            } catch (Exception ignored) {
                            }
                            try {
                                // Asynchronous: onCreate returns without waiting, and the result
                                // is handled by ResponseCallback with the view model.
                                viewModel.apiService.getContactUs().enqueue(new ResponseCallback(viewModel, 1));
                            } catch (Exception e) {
                                // A synchronous failure is reported through the same showError
                                // path with code "-1", using the listener set just above.
                                ContactUsView listener = viewModel.listener;
                                if (listener != null) {
                                    String message = IntentFactory.parseErrorMessage(String.valueOf(e.getMessage()));
                                    ((ContactUsActivity) listener).showError(message, "-1");
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showError(String message, String code) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
        try {
            new MessageDialog(this, 2, 0).show(getString(R.string.error), message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showNetworkError(String message, String code) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
        try {
            new MessageDialog(this, 2, 0).showNetworkDialog(this);
        } catch (Exception ignored) {
        }
    }
}
