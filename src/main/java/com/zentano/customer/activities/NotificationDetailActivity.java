/*
 * Shows one notification's details. onCreate inflates the layout, binds the scroll area, icon,
 * header, date and description views into a CardViewBinding, shows a non-cancelable loading dialog
 * and queues a detail request for the static notificationId. The NotificationViewModel gets this
 * activity as its listener first, so it can report back through showDetail, showError or
 * showRetryDialog. showDetail dismisses the loading dialog, loads the icon with Glide and fills in
 * the date and the HTML description. The two error callbacks dismiss the dialog and show a
 * MessageDialog, and failures in any dialog call are caught and dropped.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import androidx.core.text.HtmlCompat;

import app.listeners.ErrorCallback;
import listeners.NotificationListener;

import app.callbacks.NotificationCallback;

import app.ui.handlers.ViewModelAccessor;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.models.NotificationDetailsVO;
import com.zentano.customer.network.request.NotificationDetailRequest;
import com.zentano.customer.viewmodels.NotificationViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dialogs.MessageDialog;

import app.ui.card.CardViewBinding;

import java.util.List;

import holders.CategoryHolder;

/**
 * <ul>
 * <li> This class inherits from BaseActivity.
 * <li> Contains view for NotificationDetailActivity and handles behaviour of its UI.
 */
public final class NotificationDetailActivity extends BaseActivity implements NotificationListener {

    /** Id of the notification whose details are requested. */
    public static int notificationId;

    /**
     * Cached after the first getValue, so the listener assignment and the detail request in
     * onCreate use one NotificationViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new ViewModelAccessor(this, 23), new ViewModelAccessor(this, 22), new ViewModelFactoryProvider(this, 9));
    /**
     * Assigned once every required view is found; later reads null-check it and throw an
     * uninitialized-property exception naming binding.
     */
    public CardViewBinding binding;
    /**
     * Created and shown in onCreate; showDetail, showError and showRetryDialog each dismiss it.
     */
    public AlertDialog progressDialog;

    /** Companion instance of this activity. */
    public static final IntentFactory Companion = new IntentFactory(5, 0);

    /**
     * Inflates the views, sets up the toolbar, shows the loading dialog
     * and requests the details of the notification.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        //Inflates the view for the activity
        View inflate = getLayoutInflater().inflate(R.layout.activity_notification_detail, null, false);
        // i follows the ID being looked up, so the failure message names the first missing view.
        // For example, it names R.id.iv_categoryIcon when the scroll container exists but the icon
        // does not.
        int i = R.id.displayImageContainer;
        NestedScrollView scrollLayout = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.displayImageContainer);
        if (scrollLayout != null) {

            i = R.id.iv_categoryIcon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_categoryIcon);
            if (icon != null) {

                ConstraintLayout notificationDetailLayout = (ConstraintLayout) inflate;

                i = R.id.tl_header;
                View header = ViewBindings.findChildViewById(inflate, R.id.tl_header);
                if (header != null) {
                    // The header is bound into its own CategoryHolder, whose header and content
                    // later serve as the title text and the toolbar.
                    CategoryHolder categoryHolder = CategoryHolder.bind(header);

                    i = R.id.tv_descCreatedDate;
                    AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_descCreatedDate);
                    if (description != null) {

                        i = R.id.tv_descriptionText;
                        AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_descriptionText);
                        if (descriptionText != null) {

                            // The root layout is passed twice, along with the views found above.
                            this.binding = new CardViewBinding(notificationDetailLayout, scrollLayout, icon, notificationDetailLayout, categoryHolder, description, descriptionText, 2);

                            setContentView(this.binding.getRoot());

                            CardViewBinding cardViewBinding = this.binding;
                            if (cardViewBinding != null) {

                                //Sets the title of the activity and listener to its back button
                                ((AppCompatTextView) ((CategoryHolder) cardViewBinding.header).header).setText(getString(R.string.notification));

                                CardViewBinding cardViewBinding2 = this.binding;
                                if (cardViewBinding2 != null) {

                                    ((Toolbar) ((CategoryHolder) cardViewBinding2.header).content).setNavigationOnClickListener(new ClickDispatcher(3, this));

                                    // setCancelable(false) keeps back presses from closing the
                                    // dialog, so the spinner stays until a callback dismisses it.
                                    AlertDialog create = new AlertDialog.Builder(this, R.style.loadingDialogTheme).setCancelable(false).setView(R.layout.custom_loading_dialog).create();
                                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                                    this.progressDialog = create;
                                    // Failures to show the dialog are dropped, and loading
                                    // continues without the spinner.
                                    try {
                                        create.show();
                                    } catch (Exception e) {
                                    }
                                    // The listener is set before the request is queued, so both
                                    // replies and queuing failures reach this activity.
                                    ViewModelLazy viewModelLazy = this.viewModel;
                                    ((NotificationViewModel) viewModelLazy.getValue()).listener = this;
                                    NotificationViewModel viewModel = (NotificationViewModel) viewModelLazy.getValue();
                                    // notificationId is static, so whatever value it holds when
                                    // onCreate runs is the one requested; this is the only place
                                    // it is read.
                                    NotificationDetailRequest request = new NotificationDetailRequest(notificationId);
                                    try {
                                        // enqueue hands the call to NotificationCallback together
                                        // with the view model and returns without waiting for the
                                        // reply.
                                        viewModel.apiService.getNotificationDetail(request).enqueue(new NotificationCallback(viewModel, 0));
                                    } catch (Exception e) {
                                        // Catches only failures while building or queuing the
                                        // call. The message, or "null" if there is none, is parsed
                                        // and passed with code "-1" to the listener. That listener
                                        // is this activity, so showError dismisses the spinner and
                                        // shows the message.
                                        ErrorCallback callback = viewModel.listener;
                                        if (callback != null) {
                                            callback.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                                        }
                                    }
                                    // This is the only normal exit; every other branch throws.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when a required view was missing; the exception names the resource ID held in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //Implementation of NotificationView interface functions
    @Override
    public final void showNotifications(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public final void showDetail(NotificationDetailsVO notificationDetailsVO) {
        // The spinner is dismissed before the views are filled in, and a failed dismiss does not
        // stop the update.
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // The same logo drawable serves as the placeholder while loading and as the fallback if
        // the icon fails to load, so a failed load still leaves the logo in place.
        RequestBuilder<Drawable> imageRequest = Glide.with(this).load(notificationDetailsVO.getIconImage()).placeholder(com.zentano.universal.R.drawable.ic_menu_logo).error(com.zentano.universal.R.drawable.ic_menu_logo);
        CardViewBinding cardViewBinding = this.binding;
        if (cardViewBinding != null) {
            // Glide.with(this) ties the load to this activity's lifecycle, and the result is
            // placed into the icon view.
            imageRequest.into((AppCompatImageView) cardViewBinding.icon);

            CardViewBinding cardViewBinding2 = this.binding;
            if (cardViewBinding2 != null) {
                ((AppCompatTextView) cardViewBinding2.createdTime).setText(notificationDetailsVO.getCreatedTime());

                // longDesc is parsed as HTML in legacy mode, which separates block elements with
                // blank lines, so tags in the text become formatting instead of showing as markup.
                CardViewBinding cardViewBinding3 = this.binding;
                if (cardViewBinding3 != null) {
                    ((AppCompatTextView) cardViewBinding3.longDesc).setText(HtmlCompat.fromHtml(notificationDetailsVO.getLongDesc(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    //Implementation of ErrorCallback interface functions
    @Override
    public final void showError(String errorMessage, String code) {
        // Both steps swallow failures, so an error arriving after the activity has closed shows
        // nothing. code is not read.
        try {
            // The null check covers an error reported before onCreate created the dialog.
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            // The title comes from resources and the body is errorMessage exactly as passed.
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            String string = getString(R.string.error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            messageDialog.show(string, errorMessage);
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the spinner like showError, then shows the no-connection dialog built with this
     * activity; errorMessage and code are not used.
     */
    @Override
    public final void showRetryDialog(String errorMessage, String code) {
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            messageDialog.showNoConnection(this);
        } catch (Exception e) {
        }
    }
}
