/*
 * Shows a paged list of articles and opens a detail screen when one is tapped. Y builds the view,
 * a non-cancelable loading dialog, the adapter and scroll listener. It also makes this fragment
 * the ArticleViewModel listener and asks for the first page through loadArticles, which sends the
 * request through the view model's apiService. pageNo is the shared counter: loadArticles raises
 * it before each request, the error callbacks lower it, and onArticleListLoaded uses it to choose
 * between replacing and appending the list.
 */
package com.zentano.customer.fragments;

import app.ui.handlers.IntentFactory;
import app.ui.handlers.TypedFactory;

import delegates.ArticleDelegate;

import app.consultation.ui.BaseConsultationFragment;
import app.consultation.ui.LazyViewModelSupplier;
import app.consultation.ui.ViewModelCreationExtrasProvider;
import app.consultation.ui.ViewModelFactoryProvider;
import app.consultation.ui.ViewModelStoreProvider;

import listeners.SeeMoreDelegate;

import app.listeners.ArticleListener;

import app.paging.ArticleScrollListener;
import scroll.PagingCallback;

import viewmodel.ViewModelHelper;

import kotlin.Lazy;

import providers.FragmentHolder;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reflection.Reflection;

import app.adapter.ShowMoreAdapter;

import com.zentano.customer.R;
import com.zentano.customer.models.ArticleListResponseVO;
import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.network.request.ArticleListRequest;
import com.zentano.customer.network.response.ArticleDetailResponse;
import com.zentano.customer.network.response.ArticleListResponse;
import com.zentano.customer.viewmodels.ArticleViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

import dialogs.MessageDialog;

import app.callbacks.ArticleCallback;

import java.util.ArrayList;
import java.util.List;

import holders.CategoryHolder;

/**
 * ArticleFragment
 *
 * <p>
 * Displays a paginated list of articles.
 * <ul>
 *   <li>{@link ShowMoreAdapter} for the RecyclerView</li>
 *   <li>{@link ArticleScrollListener} attached to the list</li>
 *   <li>A loading dialog shown on first page load</li>
 * </ul>
 */
public final class ArticleFragment extends BaseConsultationFragment
        implements ArticleDelegate, SeeMoreDelegate, ArticleListener, PagingCallback {

    // ═════════════════════════════════════════════════════════════════════════
    //  Fields
    // ═════════════════════════════════════════════════════════════════════════

    // ── ViewBinding ───────────────────────────────────────────────────────────
    public CategoryHolder binding;

    // ── ViewModels ────────────────────────────────────────────────────────────
    public final ViewModelLazy viewModel;

    // ── Adapter & scroll ──────────────────────────────────────────────────────
    public ShowMoreAdapter adapter;
    /**
     * Kept in a field so Z can detach the same instance that Y added to the list.
     */
    public ArticleScrollListener scrollListener;

    // ── State ─────────────────────────────────────────────────────────────────
    public int pageNo = 0;
    /**
     * Set on each page that has data to whether that page came back with no items.
     */
    public boolean listEmpty;
    /**
     * Starts as a list of its own; once the first page arrives it refers to the list taken from
     * that response.
     */
    public List<ArticlesVO> articleList = new ArrayList<>();
    public final boolean shouldRetainState;

    // ── Loading dialog ────────────────────────────────────────────────────────
    public AlertDialog loadingDialog;

    // ═════════════════════════════════════════════════════════════════════════
    //  Initializer block :  set retain state flag
    // ═════════════════════════════════════════════════════════════════════════
    {
        shouldRetainState = true;
    }

    // ── ViewModel lazy ────────────────────────────────────────────────────────
    {
        FragmentHolder fragmentHolder =
                new FragmentHolder(1, this);
        // LazyKt.lazy computes its value at most once, so the store, factory and extras providers
        // below all share one result.
        final Lazy vm = LazyKt.lazy(
                new LazyViewModelSupplier(fragmentHolder, 0));
        // Builds nothing yet: the ArticleViewModel is created on the first getValue call, which Y
        // makes when it sets the listener.
        viewModel = ViewModelHelper.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ArticleViewModel.class),
                new ViewModelStoreProvider(vm, 0),
                new ViewModelFactoryProvider(vm, 0),
                new ViewModelCreationExtrasProvider(this, vm, 0));
    }

    // ═════════════════════════════════════════════════════════════════════════
    //  Lifecycle
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public final View Y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        // Holds the id looked up last, so the exception at the end names whichever required view
        // was not found.
        int missingId = 2131231111;
        AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231111);
        if (emptyText != null) {
            missingId = 2131231142;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231142);
            if (labelText != null) {
                missingId = 2131231326;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231326);
                if (recyclerView != null) {
                    binding = new CategoryHolder((ConstraintLayout) view, emptyText, labelText, recyclerView, 11);

                    // Loading dialog shown while fetching
                    Context context = m0();
                    // Not cancelable, so it goes away only when a callback or helper calls
                    // dismiss.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCustomTheme);
                    builder.setCancelable(false);
                    builder.setView(R.layout.dialog_loading);
                    loadingDialog = builder.create();

                    // Wire ViewModel listener so callbacks land here
                    ((ArticleViewModel) viewModel.getValue()).listener = this;
                    // Setup list
                    adapter = new ShowMoreAdapter(this, this);
                    RecyclerView list = (RecyclerView) binding.thirdView;
                    list.setLayoutManager(new LinearLayoutManager(m0()));
                    list.setAdapter(adapter);

                    // Receives this fragment, which implements PagingCallback.
                    scrollListener = new ArticleScrollListener(this);
                    ((RecyclerView) binding.thirdView).addOnScrollListener(scrollListener);

                    // First load
                    loadArticles();

                    return binding.getRoot();
                }
            }
        }
        // A required view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void Z() {
        U = true;
        try {
            // Removes the listener that Y added; the null check covers the case where Y threw
            // before creating it.
            if (scrollListener != null) ((RecyclerView) binding.thirdView).removeOnScrollListener(scrollListener);
        } catch (Exception ignored) {
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    //  Article clicks
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public final void onArticleClick(ArticlesVO articles) {
        // Opens the detail screen with an intent built for this article; onArticleOpened does the
        // same.
        q0(TypedFactory.createArticleDetailIntent(m0(), articles));
    }

    // ═════════════════════════════════════════════════════════════════════════
    //  Article list callbacks
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public final void onArticleListLoaded(ArticleListResponse response) {
        // The dialog is dismissed before the data check, so it closes even when the response
        // carries no data.
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
        } catch (Exception ignored) {
        }

        ArticleListResponseVO data = response.getData();
        // A null data block leaves the list, pageNo and the empty-text visibility as they were.
        if (data == null) return;

        List<ArticlesVO> newItems = data.getArticleList();
        listEmpty = newItems.isEmpty();

        // pageNo already holds the page just requested. After the first loadArticles call it is 1,
        // so page one replaces the list, and pages 2, 3 and so on are appended.
        if (pageNo == 1) {
            // First page: replace
            articleList.clear();
            // The old list is cleared before the field is pointed at the response's list, so
            // anything still holding the old list sees it empty.
            articleList = newItems;
            if (adapter != null) adapter.setItems(articleList);
        } else {
            // Subsequent pages: append
            articleList.addAll(newItems);
            if (adapter != null) {
                // adapter.items is articleList itself since page 1 (setItems keeps the list given),
                // so the page added above is already in it.
                adapter.notifyDataSetChanged();
            }
        }

        // Shows the empty-state text only when no articles have been gathered across all pages,
        // not merely when the latest page was empty.
        if (articleList.size() > 0) {
            ((AppCompatTextView) binding.firstView).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) binding.firstView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showError(String msg, String errorCode) {
        // The page that failed is asked for again on the next scroll.
        pageNo--;
        // After the decrement, a failed first page leaves pageNo at 0. The next loadArticles then
        // shows the dialog again and requests page 1 once more.
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
        } catch (Exception ignored) {
        }

        try {
            // Passes msg on to the dialog, where showRetryDialog calls showGeneric with only the
            // context.
            new MessageDialog(m0(), 2, 0)
                    .show(getString(R.string.ok), msg);
        } catch (Exception ignored) {
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    //  Article detail callbacks
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public final void onArticleDetailLoaded(ArticleDetailResponse response) {
        // A detail result only closes the loading dialog; the list and pageNo stay as they are.
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showRetryDialog(String msg, String errorCode) {
        // The page that failed is asked for again on the next scroll.
        pageNo--;
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
        } catch (Exception ignored) {
        }

        try {
            new MessageDialog(m0(), 2, 0)
                    .showGeneric(m0());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onArticleOpened(ArticlesVO articles) {
        q0(TypedFactory.createArticleDetailIntent(m0(), articles));
    }

    // ═════════════════════════════════════════════════════════════════════════
    //  Internal helpers
    // ═════════════════════════════════════════════════════════════════════════
    public final void loadArticles() {
        // Show dialog only for the first page
        if (pageNo == 0) {
            // Only the first request shows the dialog; later pages load without it, though each
            // callback still calls dismiss.
            try {
                if (loadingDialog != null) loadingDialog.show();
            } catch (Exception ignored) {
            }
        }

        ArticleListRequest request = new ArticleListRequest();
        // Pre-increment: the first call sends page 1 and the second sends page 2. pageNo then
        // holds the last page requested; a failed request takes it back.
        request.setPageNo(++pageNo);

        ArticleViewModel vm =
                (ArticleViewModel) viewModel.getValue();
        try {
            // A failure thrown while building or queuing the call goes to the view model's
            // listener with code -1. Y sets that listener to this fragment before its first load,
            // so pageNo is wound back as it is for a failed response.
            vm.apiService.articleList(request).enqueue(new ArticleCallback(vm, 1));
        } catch (Exception e) {
            ArticleListener listener = vm.listener;
            if (listener != null) {
                listener.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
            }
        }
    }
}
