/*
 * Shows the notification list. onCreate inflates the layout, binds the toolbar and RecyclerView
 * into a CategoryHolder, installs a MultiTypeAdapter, shows a non-cancelable loading dialog and
 * queues the list request through the NotificationViewModel's apiService. The view model's
 * listener is set to this activity before the request is queued, and a failure while queuing is
 * reported through that listener. showError, showRetryDialog and showNotifications each dismiss
 * the loading dialog first; showNotifications then hands the list to the adapter. Exceptions from
 * the dialog calls are caught and dropped.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.TypedFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import app.adapter.BaseListAdapter;
import app.adapter.MultiTypeAdapter;

import app.listeners.ErrorCallback;
import listeners.NotificationListener;

import delegates.NotificationActivityRef;

import app.callbacks.NotificationCallback;

import app.ui.handlers.ViewModelAccessor;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.models.NotificationDetailsVO;
import com.zentano.customer.network.request.ArticleListRequest;
import com.zentano.customer.viewmodels.NotificationViewModel;

import dialogs.MessageDialog;

import java.util.List;

import holders.CategoryHolder;

/**
 * <ul>
 * <li> This class inherits from BaseActivity.
 * <li> Contains view for NotificationActivity and handles behaviour of its UI.
 */
public final class NotificationActivity extends BaseActivity implements NotificationActivityRef, NotificationListener {

    /**
     * Resolved on the first getValue and cached, so the listener set at one read and the
     * apiService used at the next read belong to the same NotificationViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new ViewModelAccessor(this, 21), new ViewModelAccessor(this, 20), new ViewModelFactoryProvider(this, 8));
    /**
     * Outer holder with the RecyclerView as its content and a nested CategoryHolder as its header;
     * that nested holder's header is the title text and its content is the toolbar.
     */
    public CategoryHolder binding;
    /**
     * Set in onCreate before the list is requested; showNotifications skips the update if it is
     * still null.
     */
    public MultiTypeAdapter adapter;
    /**
     * Shown in onCreate while the list loads; every error and result callback dismisses it before
     * doing anything else.
     */
    public AlertDialog progressDialog;

    /** Companion instance of this activity. */
    public static final TypedFactory Companion = new TypedFactory(5, 0);

    /**
     * Inflates the views, sets up the toolbar and the list adapter, shows the loading dialog
     * and requests the notification list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        //Inflates the view for the activity
        View inflate = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        ConstraintLayout notificationLayout = (ConstraintLayout) inflate;
        // i tracks the ID being looked up, so the code after the checks can name whichever view
        // was missing. For example, it names R.id.tl_header when the RecyclerView exists but the
        // header does not.
        int i = R.id.rv_notificationList;
        RecyclerView notificationList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_notificationList);
        if (notificationList != null) {
            i = R.id.tl_header;
            View header = ViewBindings.findChildViewById(inflate, R.id.tl_header);
            if (header != null) {
                // The root layout is passed twice, and the header view is bound through
                // CategoryHolder.bind before it is nested in the outer holder.
                this.binding = new CategoryHolder(notificationLayout, notificationLayout, notificationList, CategoryHolder.bind(header), 9);
                setContentView(this.binding.getRoot());

                CategoryHolder categoryHolder = this.binding;

                //Sets the title of the activity
                if (categoryHolder != null) {
                    ((AppCompatTextView) ((CategoryHolder) categoryHolder.header).header).setText(getString(R.string.notifications));
                    //Sets listener to the back button of the toolbar
                    CategoryHolder categoryHolder2 = this.binding;
                    // binding is read afresh before each use; each null branch ends in an
                    // uninitialized-property exception naming binding and is not taken here,
                    // because binding was just assigned.
                    if (categoryHolder2 != null) {
                        ((Toolbar) ((CategoryHolder) categoryHolder2.header).content).setNavigationOnClickListener(new ClickDispatcher(2, this));
                        // The adapter is created and attached before the request is queued, so it
                        // is already set when any reply is delivered.
                        this.adapter = new MultiTypeAdapter(this);
                        CategoryHolder categoryHolder3 = this.binding;
                        if (categoryHolder3 != null) {
                            RecyclerView recyclerView = (RecyclerView) categoryHolder3.content;
                            // Vertical and not reversed, so the first item appears at the top of
                            // the list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            recyclerView.setAdapter(this.adapter);

                            // Non-cancelable, so the user cannot close it with the back button;
                            // only a dismiss call in one of the callbacks below closes it.
                            AlertDialog create = new AlertDialog.Builder(this, R.style.loadingDialogTheme).setCancelable(false).setView(R.layout.custom_loading_dialog).create();
                            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                            this.progressDialog = create;
                            // Any failure to show the dialog is dropped, and loading continues
                            // without the spinner.
                            try {
                                create.show();
                            } catch (Exception e) {
                            }
                            // Setting the listener before the request is queued gives both a reply
                            // and a queuing failure somewhere to go.
                            ViewModelLazy viewModelLazy = this.viewModel;
                            ((NotificationViewModel) viewModelLazy.getValue()).listener = this;
                            NotificationViewModel viewModel = (NotificationViewModel) viewModelLazy.getValue();
                            ArticleListRequest request = new ArticleListRequest(1);
                            try {
                                // enqueue queues the call and returns without waiting; what
                                // happens to the reply is up to NotificationCallback, which
                                // receives the view model.
                                viewModel.apiService.getNotificationList(request).enqueue(new NotificationCallback(viewModel, 1));
                            } catch (Exception e) {
                                // Only exceptions thrown while building or queuing the call land
                                // here. The message, or the text "null" when there is none, goes
                                // through parseErrorMessage and is reported with code "-1".
                                // Because the listener is this activity, showError dismisses the
                                // loading dialog and shows the message.
                                ErrorCallback callback = viewModel.listener;
                                if (callback != null) {
                                    callback.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                                }
                            }
                            // This is the only normal exit from onCreate; every other path throws.
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached when either required view was missing; the NullPointerException names the
        // resource ID held in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Implementation of ErrorCallback interface functions */
    @Override
    public final void showError(String errorMessage, String code) {
        // Dismissal and display failures are both swallowed, so an error arriving after the
        // activity has closed shows nothing. code is not read.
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
     * Dismisses the loading dialog as showError does, then shows the no-connection dialog;
     * errorMessage and code are not read.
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

    /** Implementation of NotificationView interface */
    @Override
    public final void showDetail(NotificationDetailsVO notificationDetailsVO) {
    }

    @Override
    public final void showNotifications(List list) {
        // A null list throws at once, before the loading dialog is dismissed.
        Intrinsics.checkNotNullParameter(list, "list");
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // The list goes to setItems unchanged; a null adapter means onCreate has not set it yet,
        // and the update is skipped.
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(list);
        }
    }
}
