/*
 * Shows categories from the network in a two-column grid, with a non-cancelable loading dialog
 * while the request runs. onCreate looks up the required child views in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. It then builds the binding
 * and the toolbar, registers itself as the CategoryViewModel listener and enqueues the
 * category-list call. The response and errors come back through the listener methods. Each of
 * these methods first dismisses the loading dialog, which onCreate creates before sending the
 * request.
 */
package com.zentano.customer.activities;

import app.ui.binding.TransportJob;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import app.adapter.BaseListAdapter;
import app.adapter.MultiTypeAdapter;

import delegates.CategoryActivityRef;

import app.listeners.CategoryListener;
import app.listeners.ErrorCallback;

import app.callbacks.CategoryCallback;

import app.ui.handlers.ViewModelAccessor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.models.CategoryListResponseVO;
import com.zentano.customer.models.CategoryVO;
import com.zentano.customer.network.request.EmptyRequest;
import com.zentano.customer.network.response.CategoryListResponse;
import com.zentano.customer.network.response.SelectedCategoryResponse;
import com.zentano.customer.viewmodels.CategoryViewModel;
import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import dialogs.MessageDialog;

import java.util.List;

public final class CategoryActivity extends BaseActivity implements CategoryActivityRef, CategoryListener {

    public static final IntentFactory Companion = new IntentFactory(0, 0);
    public TransportJob binding;
    /**
     * Lazy holder for the CategoryViewModel; the instance is created or fetched on the first
     * getValue call, which onCreate makes after injectViewModels.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelAccessor(this, 7), new ViewModelAccessor(this, 6), new ViewModelFactoryProvider(this, 1));
    /**
     * Null until onCreate builds it; every callback checks for null, so an early callback only
     * skips the dismiss.
     */
    public AlertDialog loadingDialog;
    public MultiTypeAdapter categoryAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_category, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = 2131231321;
        // The lookups are nested so that missingId always holds the id of the lookup that failed;
        // if the toolbar lookup returns null, missingId already holds the toolbar id and the
        // exception reports that resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231321);
        if (recyclerView != null) {
            missingId = 2131231461;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231461);
            if (toolbar != null) {
                missingId = 2131231535;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231535);
                if (textView != null) {
                    // Later code reads the toolbar back as binding.transformer and the recycler as
                    // binding.encoding.
                    binding = new TransportJob(layout, layout, recyclerView, toolbar, textView, 0);
                    setContentView(layout);

                    ((MaterialToolbar) binding.transformer).setNavigationIcon(R.drawable.exit_to_app_24);
                    // The toolbar becomes the support action bar with its title hidden, so only
                    // the navigation icon set just above stays visible.
                    setSupportActionBar((MaterialToolbar) binding.transformer);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayShowTitleEnabled(false);
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                    // Non-cancelable, so the user cannot dismiss it by hand while the request is
                    // pending; only the listener methods below dismiss it.
                    builder.setCancelable(false);
                    builder.setView(R.layout.progressbar_dialog);
                    loadingDialog = builder.create();

                    CategoryViewModel viewModel = (CategoryViewModel) this.viewModel.getValue();
                    // The listener must be set before the request is enqueued, because both the
                    // asynchronous callback and the catch block below report through it.
                    viewModel.listener = this;

                    categoryAdapter = new MultiTypeAdapter(this);

                    RecyclerView categoryRecycler = (RecyclerView) binding.encoding;
                    // Span count 2 lays the items out in two columns.
                    categoryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                    categoryRecycler.setAdapter(categoryAdapter);

                    // A failure to show the dialog is ignored so the request is still sent.
                    try {
                        Dialog dialog = loadingDialog;
                        if (dialog != null) dialog.show();
                    } catch (Exception ignored) {
                    }
                    try {
                        // enqueue is asynchronous, so onCreate returns at once and the result
                        // arrives later through the callback built with the view model.
                        viewModel.apiService.categoryList(new EmptyRequest()).enqueue(new CategoryCallback(viewModel, 0));
                    } catch (Exception e) {
                        // A synchronous failure goes to the same showError path with code "-1";
                        // String.valueOf turns a null exception message into the text "null"
                        // before parsing.
                        ErrorCallback listener = viewModel.listener;
                        if (listener != null) {
                            listener.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCategoryListLoaded(CategoryListResponse response) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
        CategoryListResponseVO data = response.getData();
        if (data != null) {
            List<CategoryVO> categoryList = data.getCategoryList();
            BaseListAdapter adapter = categoryAdapter;
            if (adapter != null) adapter.setItems(categoryList);
        }
    }

    @Override
    public final void onSelectedCategoryLoaded(SelectedCategoryResponse response) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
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
    public final void showRetryDialog(String message, String code) {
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
