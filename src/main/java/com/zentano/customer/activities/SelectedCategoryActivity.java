/*
 * Shows one category's plans. onCreate reads the category from the static selectedCategory, binds
 * the layout, builds a loading dialog, registers the activity as the CategoryViewModel's listener
 * and enqueues a selectCategory request with that category's id. Results and errors come back
 * through the CategoryListener methods, each of which first closes the loading dialog.
 * onSelectedCategoryLoaded then fills in the title, the HTML description, the example button's
 * visibility and the five-column plan grid. selectedCategory is shared static state, read only in
 * onCreate, so it must be assigned before the activity starts.
 */
package com.zentano.customer.activities;

import app.ui.handlers.ViewModelAccessor;
import app.ui.handlers.SelectedCategoryClickListener;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.IntentFactory;

import app.ui.binding.ThemeStyles;

import delegates.SelectedCategoryActivityRef;

import app.listeners.CategoryListener;

import app.listeners.ErrorCallback;

import runtime.NullChecks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.models.CategoryVO;
import com.zentano.customer.models.PlanVO;
import com.zentano.customer.models.SelectedCategoryResponseVO;
import com.zentano.customer.network.request.SelectedCategoryRequest;
import com.zentano.customer.network.response.CategoryListResponse;
import com.zentano.customer.network.response.SelectedCategoryResponse;
import com.zentano.customer.viewmodels.CategoryViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import dialogs.MessageDialog;

import androidx.core.text.HtmlCompat;

import app.adapter.MultiTypeAdapter;

import holders.CategoryHolder;

import app.callbacks.CategoryCallback;

import java.util.List;

public final class SelectedCategoryActivity extends BaseActivity implements CategoryListener, SelectedCategoryActivityRef {

    /**
     * Static, so it outlives any single activity instance but not the process; its id is the only
     * input the request in onCreate takes from outside this class.
     */
    public static CategoryVO selectedCategory;
    /**
     * Resolved lazily and cached, so every getValue() call returns the same CategoryViewModel, and
     * the listener set on it in onCreate stays in place for the request enqueued later.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelAccessor(this, 7), new ViewModelAccessor(this, 6), new ViewModelFactoryProvider(this, 16));
    public AlertDialog confirmDialog;
    public AlertDialog errorDialog;
    /**
     * Null until onCreate finds every view, so onSelectedCategoryLoaded relies on onCreate having
     * run to the end.
     */
    public ThemeStyles binding;

    /**
     * Null until onCreate creates it, which is why onSelectedCategoryLoaded checks it before
     * handing over the plan list.
     */
    public MultiTypeAdapter adapter;

    public PlanVO selectedPlan;
    /**
     * Holds the last category received in onSelectedCategoryLoaded, replacing any earlier one; it
     * stays null when a response carries no category.
     */
    public CategoryVO category;
    /**
     * Built once in onCreate, shown before the request is sent and dismissed by each callback;
     * every use checks for null because it is unset until onCreate reaches that step.
     */
    public AlertDialog loadingDialog;

    // ═══════════════════════════════════════════════════════════════
    // CALLBACK IMPLEMENTATIONS
    // ═══════════════════════════════════════════════════════════════

    @Override
    public final void onCategoryListLoaded(CategoryListResponse response) {
        // Only closes the loading dialog and does not read the list response; the try block keeps
        // a failing dismiss from crashing the callback.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showError(String errorMessage, String errorCode) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }

        // Shows the error message under the localized info title; any failure while building or
        // showing the dialog is swallowed, so reporting an error cannot itself throw.
        try {
            MessageDialog dialog = new MessageDialog(this, 2, 0);
            String title = getString(R.string.info);
            NullChecks.checkNotNullExpressionValue("getString(...)", title);
            dialog.show(title, errorMessage);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showRetryDialog(String errorMessage, String errorCode) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }

        try {
            // Unlike showError, neither the message nor the code is passed on; a network dialog is
            // opened with this activity as its argument.
            new MessageDialog(this, 2, 0).showNetworkDialog(this);
        } catch (Exception ignored) {
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // ACTIVITY LIFECYCLE
    // ═══════════════════════════════════════════════════════════════

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);
        // Restored after the process was killed, the static category is gone: the screen closes.
        if (selectedCategory == null) {
            finish();
            return;
        }

        // ✅ Inflate the layout and look up every required view
        View view = getLayoutInflater().inflate(R.layout.activity_selected_category, null, false);
        // id tracks the resource looked up most recently, so when a lookup returns null the
        // exception at the end names exactly the view that was missing.
        int id = 2131230843;
        MaterialButton exampleButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230843);
        if (exampleButton != null) {
            id = 2131231132;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231132);
            if (secondText != null) {
                id = 2131231138;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231138);
                if (titleText != null) {
                    id = 2131231139;
                    AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231139);
                    if (descriptionText != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = 2131231330;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231330);
                        if (recyclerView != null) {
                            id = 2131231478;
                            View toolbarView = ViewBindings.findChildViewById(view, 2131231478);
                            if (toolbarView != null) {
                                // The toolbar view gets its own CategoryHolder binding; the lines
                                // below reach its title and toolbar through binding.paint.
                                CategoryHolder toolbarBinding = CategoryHolder.bind(toolbarView);
                                binding = new ThemeStyles(root, exampleButton, secondText, titleText, descriptionText, root, recyclerView, toolbarBinding);
                                // setContentView runs only after every lookup has succeeded; if
                                // any lookup fails, nothing is shown and onCreate throws.
                                setContentView(root);

                                ((AppCompatTextView) ((CategoryHolder) binding.paint).titleText).setText(getString(R.string.plans));

                                ((Toolbar) ((CategoryHolder) binding.paint).toolbar).setNavigationOnClickListener(new SelectedCategoryClickListener(SelectedCategoryActivity.this, 0));

                                // ✅ Create Loading Dialog
                                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                                // Not cancelable, so the user cannot dismiss it with back or an
                                // outside touch; only the callbacks close it.
                                builder.setCancelable(false);
                                builder.setView(R.layout.dialog_alert);
                                AlertDialog create = builder.create();
                                NullChecks.checkNotNullExpressionValue("create(...)", create);
                                loadingDialog = create;

                                ((CategoryViewModel) viewModel.getValue()).listener = this;

                                // ✅ Initialize RecyclerView Adapter
                                adapter = new MultiTypeAdapter(this);

                                // ✅ Setup RecyclerView as a five-column grid
                                RecyclerView planRecyclerView = (RecyclerView) binding.textSecond;

                                // Five columns: with seven plans, the grid lays out one row of
                                // five and a second row of two.
                                GridLayoutManager layoutManager = new GridLayoutManager(planRecyclerView.getContext(), 5);

                                planRecyclerView.setLayoutManager(layoutManager);

                                // Items reach the adapter only through setItems in
                                // onSelectedCategoryLoaded.
                                planRecyclerView.setAdapter(adapter);

                                // ✅ Example Button
                                ((MaterialButton) binding.cardFirst).setOnClickListener(
                                        new SelectedCategoryClickListener(SelectedCategoryActivity.this, 1)
                                );

                                // ✅ Show Loading

                                try {
                                    // Shown before the call is enqueued, so whichever callback
                                    // answers finds it open to dismiss.
                                    Dialog dialog = loadingDialog;
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                } catch (Exception ignored) {
                                }

                                // ✅ Load Data
                                SelectedCategoryRequest request = new SelectedCategoryRequest(null, 1, null);
                                // selectedCategory is static and must be set before this activity
                                // starts; when it is null, onCreate has already closed the screen.
                                CategoryVO categoryVO = selectedCategory;
                                if (categoryVO != null) {
                                    // The id is sent as a string, so a category with id 42 yields
                                    // categoryId "42".
                                    request.setCategoryId(String.valueOf(categoryVO.getId()));
                                    CategoryViewModel categoryViewModel = (CategoryViewModel) viewModel.getValue();
                                    try {
                                        // CategoryCallback receives the view model whose listener
                                        // was set to this activity above, so the results can reach
                                        // the CategoryListener methods of this class.
                                        categoryViewModel.apiService.selectCategory(request).enqueue(new CategoryCallback(categoryViewModel, 1));
                                    } catch (Exception e) {
                                        // An exception thrown while building or enqueuing the call
                                        // is reported with code "-1". Since the listener is this
                                        // activity, showError closes the loading dialog and shows
                                        // the parsed message.
                                        ErrorCallback listener = categoryViewModel.listener;
                                        if (listener != null) {
                                            listener.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                                        }
                                    }
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("mSelectedCategoryVO");
                                    throw null;
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into a
        // readable resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onSelectedCategoryLoaded(SelectedCategoryResponse response) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        // A response without data leaves the screen unchanged, apart from the loading dialog,
        // which is already closed.
        SelectedCategoryResponseVO data = response.getData();
        if (data != null) {
            CategoryVO category = data.getCategory();
            if (category != null) {
                this.category = category;
                // The category's flag decides whether the button shows; GONE rather than
                // INVISIBLE, so the hidden button frees its layout space.
                if (category.getShowExampleButton()) {
                    ((MaterialButton) binding.cardFirst).setVisibility(View.VISIBLE);
                } else {
                    ((MaterialButton) binding.cardFirst).setVisibility(View.GONE);
                }
                ((AppCompatTextView) binding.cardThird).setText(String.valueOf(category.getTitle()));
                ((AppCompatTextView) binding.cardFourth).setText(HtmlCompat.fromHtml(String.valueOf(category.getDescription()), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            // Plans are handed over even when the category is null, and the list goes to setItems
            // as it is, even when it is null.
            List<PlanVO> planList = data.getPlanList();
            MultiTypeAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setItems(planList);
            }
        }
    }
}
