/*
 * Runs the home screen. onCreateView inflates the layout and checks that each required child view
 * is present. It then wraps the views in a MainBinding, wires the click listeners, the vertical
 * article list and a loading dialog that cannot be cancelled, and starts the home request through
 * the shared HomeViewModel. The view model's listener field holds this fragment, so callHomeApi's
 * failure path reaches showErrorDialog. setupBanners fills a ViewPager linked to tabs and posts an
 * auto-scroll task on a Handler. onDestroyView clears that handler's queue, and onAttach requires
 * the host to be a MainActivity.
 */
package com.zentano.customer.fragments;

import app.adapter.ContextListAdapter;
import app.adapter.ShowMoreAdapter;

import app.consultation.ui.BaseConsultationFragment;
import base.HomeClickListener;
import app.consultation.ui.LazyViewModelSupplier;
import app.consultation.ui.ViewModelCreationExtrasProvider;
import app.consultation.ui.ViewModelFactoryProvider;
import app.consultation.ui.ViewModelStoreProvider;

import app.ui.binding.MainBinding;
import app.ui.binding.ThemeStyles;

import app.callbacks.ResponseCallback;

import delegates.ArticleDelegate;

import dialogs.MessageDialog;

import app.ui.handlers.IntentFactory;
import app.ui.handlers.TypedFactory;

import listeners.SeeMoreDelegate;

import providers.FragmentHolder;

import tasks.AutoScrollRunnable;

import viewmodel.ViewModelHelper;

import listeners.HomeView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentano.customer.R;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.models.UserVO;
import com.zentano.customer.network.request.EmptyRequest;
import com.zentano.customer.viewmodels.HomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends BaseConsultationFragment implements ArticleDelegate, SeeMoreDelegate, HomeView {

    /**
     * Delay in milliseconds before the first AutoScrollRunnable runs; setupBanners passes it to
     * postDelayed, so 4000 means the first run comes four seconds after the banners are bound.
     */
    public final long autoScrollDelay = 4000L;

    public final long autoScrollInterval = 5000L;
    /**
     * Assigned only in onCreateView after every required view is found; each later access checks
     * it and throws UninitializedPropertyAccessException when it is still null.
     */
    public MainBinding binding;
    public ShowMoreAdapter adapter;
    /**
     * Created by setupBanners on the calling thread's Looper, and stays null when that thread has
     * none; onDestroyView empties its queue and sets it back to null.
     */
    public Handler autoScrollHandler;
    /**
     * Built in onCreateView; callHomeApi shows it, and both showMessageDialog and showErrorDialog
     * dismiss it.
     */
    public AlertDialog loadingDialog;
    /**
     * Banner count from the most recent setupBanners call; zero means the pager and tabs were
     * hidden.
     */
    public int itemCount;
    /**
     * Set in onAttach by casting the attaching context, so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    public MainActivity mainActivity;
    /**
     * Resolved on the first getValue call; onCreateView and callHomeApi both read the same
     * HomeViewModel through it.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * The store producer is a Kotlin lazy shared by the store, factory and creation-extras
     * providers, so all three work from one value computed on first use; the view model is created
     * only when viewModel$delegate.getValue() first runs, which happens in onCreateView.
     */
    public HomeFragment() {
        FragmentHolder extraProducer = new FragmentHolder(2, this);
        Lazy storeProducer = LazyKt.lazy(new LazyViewModelSupplier(extraProducer, 1));
        this.viewModel$delegate = ViewModelHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(storeProducer, 1), new ViewModelFactoryProvider(storeProducer, 1), new ViewModelCreationExtrasProvider(this, storeProducer, 1));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Requires the context to be a MainActivity; the cast throws ClassCastException for any
        // other host.
        mainActivity = (MainActivity) context;
    }

    /**
     * Builds the binding, dialog, listeners and list in one pass, then starts the home request, so
     * the request is sent each time the view is created; returns the binding's NestedScrollView
     * root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        int viewId;
        // Every required child view is looked up in turn; the first missing one ends in the exception below.
        bind:
        {
            // viewId is updated before each lookup so that, after a break, it still names the view
            // that was missing.
            viewId = R.id.btnDone;
            MaterialButton btnToday = ViewBindings.findChildViewById(rootView, viewId);
            if (btnToday == null) {
                break bind;
            }
            viewId = R.id.btnNo;
            MaterialButton btnTomorrow = ViewBindings.findChildViewById(rootView, viewId);
            if (btnTomorrow == null) {
                break bind;
            }
            viewId = R.id.btnYes;
            MaterialButton btnThreeDays = ViewBindings.findChildViewById(rootView, viewId);
            if (btnThreeDays == null) {
                break bind;
            }
            viewId = R.id.fourthTabButton;
            MaterialButton btnWeek = ViewBindings.findChildViewById(rootView, viewId);
            if (btnWeek == null) {
                break bind;
            }
            // These views are checked for presence only and are not kept in the binding, but the
            // layout still has to contain them.
            viewId = R.id.constraintLayout;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.cvEasyDivination;
            MaterialCardView cvEasyDivination = ViewBindings.findChildViewById(rootView, viewId);
            if (cvEasyDivination == null) {
                break bind;
            }
            viewId = R.id.cvLove;
            MaterialCardView cvLove = ViewBindings.findChildViewById(rootView, viewId);
            if (cvLove == null) {
                break bind;
            }
            viewId = R.id.include;
            View includeView = ViewBindings.findChildViewById(rootView, viewId);
            if (includeView == null) {
                break bind;
            }
            // The included header is bound separately; its buttonStart, labelView, textSecond,
            // paint and iconView views are used below and in bindUserInfo.
            ThemeStyles headerStyles = ThemeStyles.bind(includeView);
            viewId = R.id.ivPointIcon;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.ivProfile;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.paint;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, viewId);
            if (list == null) {
                break bind;
            }
            viewId = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
            if (tabs == null) {
                break bind;
            }
            viewId = R.id.textView38;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.textView39;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.textView40;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) {
                break bind;
            }
            viewId = R.id.textView7;
            AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, viewId);
            if (textView7 == null) {
                break bind;
            }
            viewId = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, viewId);
            if (pager == null) {
                break bind;
            }
            // The layout root itself must be a NestedScrollView, or this cast throws
            // ClassCastException.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            binding = new MainBinding(nestedScrollView, btnToday, btnTomorrow, btnThreeDays, btnWeek, cvEasyDivination, cvLove, headerStyles, list, tabs, textView7, pager);

            Context context = requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Loading);
            // Not cancellable, so back presses and outside taps leave the dialog up until one of
            // the two dialog methods dismisses it.
            builder.setCancelable(false);
            builder.setView(R.layout.dialog_progress);

            AlertDialog createdDialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(createdDialog, "create(...)");
            loadingDialog = createdDialog;

            ((HomeViewModel) viewModel$delegate.getValue()).listener = this;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each clickable view gets its own HomeClickListener, built with this fragment and a
            // different integer from 0 to 7 in the order wired here.
            binding.topCard.setOnClickListener(new HomeClickListener(this, 0));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bottomCard.setOnClickListener(new HomeClickListener(this, 1));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) binding.header.buttonStart).setOnClickListener(new HomeClickListener(this, 2));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.label.setOnClickListener(new HomeClickListener(this, 3));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.fourthTabButton.setOnClickListener(new HomeClickListener(this, 4));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.firstTabButton.setOnClickListener(new HomeClickListener(this, 5));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.secondTabButton.setOnClickListener(new HomeClickListener(this, 6));

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.thirdTabButton.setOnClickListener(new HomeClickListener(this, 7));

            // Both constructor arguments are this fragment, which implements ArticleDelegate and
            // SeeMoreDelegate.
            this.adapter = new ShowMoreAdapter(this, this);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requireContext();
            // Vertical orientation with reverseLayout false, so items are laid out from top to
            // bottom in adapter order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setAdapter(this.adapter);

            // Called last so that the adapter, the listener and the loading dialog all exist
            // before the request starts.
            callHomeApi();

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            NestedScrollView root = binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        // getResourceName gives "package:type/entry", e.g. "com.zentano.customer:id/tabs" when
        // tabs is missing.
        String errorMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        // Reached only through a break above, so viewId holds the first required view that was
        // missing.
        throw new NullPointerException(errorMessage);
    }

    /**
     * Shows the loading dialog, then enqueues the home request, which returns at once; the
     * ResponseCallback receives the view model and the integer 2. When building or enqueueing the
     * call throws, the exception text is turned into a message by IntentFactory.parseErrorMessage
     * and shown with code "-1". Failures while showing the dialog are swallowed, so the request is
     * still sent.
     */
    private void callHomeApi() {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
        }
        HomeViewModel viewModel = (HomeViewModel) viewModel$delegate.getValue();
        try {
            viewModel.apiService.home(new EmptyRequest()).enqueue(new ResponseCallback(viewModel, 2));
        } catch (Exception e) {
            HomeView listener = viewModel.listener;
            if (listener != null) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                String message = IntentFactory.parseErrorMessage(String.valueOf(e.getMessage()));
                ((HomeFragment) listener).showErrorDialog(message, "-1");
            }
        }
    }

    /**
     * Dismisses the loader and then opens a MessageDialog through showContextDialog. Each step has
     * its own catch, so a dismiss failure does not stop the dialog, and requireContext throwing
     * IllegalStateException on a detached fragment ends silently.
     */
    @Override
    public void showMessageDialog(String code, String message) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(requireContext(), 2, 0);

            Context ctx = requireContext();
            messageDialog.showContextDialog(ctx);
        } catch (Exception e) {
        }
    }

    /**
     * Same order as showMessageDialog: dismiss the loader, then show a MessageDialog titled with
     * the error string resource and carrying message as its body; errors in either step are
     * swallowed.
     */
    @Override
    public void showErrorDialog(String message, String code) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(requireContext(), 2, 0);

            String title = getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            messageDialog.showDialog(title, message);
        } catch (Exception e) {
        }
    }

    /**
     * Writes the user's name, phone number and point text into the header and loads the profile
     * image as a circle. Any exception, including the uninitialized-binding one, is caught and its
     * message passed to showMessage, so one failing field stops the fields after it but never
     * crashes the screen.
     */
    public final void bindUserInfo(UserVO user) {
        try {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String name = user.getName();
            ((AppCompatTextView) binding.header.labelView).setText(name);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String phone = user.getPhoneNo();
            ((AppCompatTextView) binding.header.textSecond).setText(phone);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String points = user.getPointBalanceText();
            ((AppCompatTextView) binding.header.paint).setText(points);


            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String profileImage = user.getProfileImage();
            // Glide.with(view) ties the request to that view's lifecycle; the profile drawable is
            // shown while loading and again if the load fails.
            RequestBuilder request = Glide.with(binding.scrollView).load(profileImage).placeholder(R.drawable.ac_profile).error(R.drawable.ac_profile);

            // CircleCrop crops the loaded bitmap to a circle before it is set on iconView.
            RequestBuilder circular = (RequestBuilder) request.transform(new CircleCrop());

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            circular.into((AppCompatImageView) binding.header.iconView);
        } catch (Exception e) {
            showMessage(String.valueOf(e.getMessage()));
        }
    }


    /**
     * Stores the banner count and chooses between two paths. With 3 banners it shows the pager and
     * tabs, sets a ContextListAdapter, links the tabs and schedules auto-scroll after
     * autoScrollDelay. With 0 banners it only hides both views. A null list throws
     * NullPointerException at size().
     */
    public final void setupBanners(List banners) {
        itemCount = banners.size();
        if (itemCount > 0) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.pager.setVisibility(View.VISIBLE);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tabs.setVisibility(View.VISIBLE);

            ContextListAdapter adapter = new ContextListAdapter(requireContext(), banners);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.pager.setAdapter(adapter);


            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager viewPager = (binding.pager);
            // Links the tabs to the pager so that the tabs are rebuilt from the pager's adapter
            // and stay in step with page changes.
            binding.tabs.setupWithViewPager(viewPager);


            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With clipToPadding false, pages can draw into the pager's padding area; the page
            // margin set next is zero.
            binding.pager.setClipToPadding(false);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.pager.setPageMargin(0);


            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.pager.getCurrentItem();

            Looper looper = Looper.myLooper();
            // Looper.myLooper() returns null on a thread without a looper; then no handler is
            // created and the banners never auto-scroll.
            autoScrollHandler = looper != null ? new Handler(looper) : null;

            Handler handler = autoScrollHandler;
            if (handler != null) {
                // Only the first run is posted here; the runnable receives this fragment and the
                // integer 13.
                handler.postDelayed(new AutoScrollRunnable(13, this), autoScrollDelay);
            }
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE, so the pager and tabs take no layout space when there are no
            // banners.
            binding.pager.setVisibility(View.GONE);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tabs.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the article detail intent for the tapped item and starts it from this fragment;
     * requireContext throws if the fragment is no longer attached.
     */
    @Override
    public void onArticleClick(ArticlesVO data) {
        Intent intent = TypedFactory.createArticleDetailIntent(requireContext(), data);


        startActivity(intent);

    }

    /**
     * Opens the same detail screen as onArticleClick, built the same way from the given article.
     */
    @Override
    public void onArticleOpened(ArticlesVO articlesData) {
        Intent intent = TypedFactory.createArticleDetailIntent(requireContext(), articlesData);
        startActivity(intent);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable, including a queued
     * AutoScrollRunnable, so nothing runs against the destroyed view; nulling the field makes a
     * second call do nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler handler = autoScrollHandler;
        if (handler != null) {
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacksAndMessages(null);
            autoScrollHandler = null;
        }
    }
}
