/*
 * Shows one article taken from the static mData. onCreate builds the view binding, shows a
 * non-cancellable loading dialog, registers the activity as the ArticleViewModel listener and
 * sends an article-detail request through the view model's apiService. The listener callbacks then
 * arrive here; each first dismisses the loading dialog, then either fills the title, HTML
 * description and image or shows an error dialog. For media type 2 a YouTube video id is pulled
 * from the video URL and the embedded player is set up in place of the image. setFullscreen hides
 * or shows the system bars from isFullscreen, and onDestroy dismisses the dialog and releases the
 * player.
 */
package com.zentano.customer.activities;

import app.callbacks.ArticleCallback;

import app.ui.binding.ArticleDetailBinding;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.FullscreenHandler;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.VideoCueListener;
import app.ui.handlers.ViewModelFactoryProvider;

import backpress.BackPressHandler;

import bars.BarsController;

import androidx.core.text.HtmlCompat;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;

import app.listeners.ArticleListener;
import app.listeners.ErrorCallback;

import app.ui.handlers.ViewModelAccessor;
import navigation.BackDispatcher;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.network.request.ArticleDetailRequest;
import com.zentano.customer.network.response.ArticleDetailResponse;
import com.zentano.customer.network.response.ArticleListResponse;
import com.zentano.customer.viewmodels.ArticleViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import keyboard.KeyboardController;

import dialogs.MessageDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import holders.CategoryHolder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import playeroptions.PlayerOptions;
import playeroptions.PlayerOptionsBuilder;

/**
 * Implements ArticleListener so the view model can report results and errors back here; each of
 * the four callbacks starts by dismissing loadingDialog inside a try that ignores errors.
 */
public final class ArticleDetailActivity extends BaseActivity implements ArticleListener {
    /**
     * Must be set before the activity starts. Because it is static, it is shared by every instance
     * and is lost when the process restarts. onCreate, the request and onDestroy all read it.
     */
    public static ArticlesVO mData;
    /**
     * Assigned once in onCreate after every view lookup succeeds; each later access checks it and
     * throws if onCreate returned early.
     */
    public ArticleDetailBinding binding;
    /**
     * Created in onCreate and shown just before the request; it stays null if onCreate finished
     * early, which is why each use checks for null.
     */
    public AlertDialog loadingDialog;
    /**
     * setFullscreen reads this flag to decide between hiding and showing the system bars.
     */
    public boolean isFullscreen;
    public YouTubePlayer youTubeHolder;
    /**
     * Resolves the ArticleViewModel on the first getValue. onCreate uses that same instance both
     * to attach the listener and to send the request, so both refer to one view model.
     */
    public final ViewModelLazy viewModel2;
    /**
     * Added to the back dispatcher only when onCreate finds a video id.
     */
    public final BackPressHandler onBackPressedCallback;

    /**
     * Only wires up the lazy view model and the back handler; nothing is resolved until onCreate
     * calls getValue.
     */
    public ArticleDetailActivity() {
        ViewModelAccessor factory = new ViewModelAccessor(this, 4);
        this.viewModel2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArticleViewModel.class), new ViewModelAccessor(this, 5), factory, new ViewModelFactoryProvider(this, 0));
        this.onBackPressedCallback = new BackPressHandler(this);
    }

    /**
     * Applies isFullscreen to the window. On API 30 and above it works through a BarsController
     * built on the window's insets controller. Below API 30 it sets or clears the
     * FLAG_LAYOUT_NO_LIMITS and FLAG_LAYOUT_IN_SCREEN window flags. Any exception is swallowed, so
     * a failed toggle leaves the bars as they were.
     */
    public static final void setFullscreen(ArticleDetailActivity articleDetailActivity) {
        // Throws NullPointerException at once if the activity argument is null.
        articleDetailActivity.getClass();
        try {
            if (articleDetailActivity.isFullscreen) {
                if (Build.VERSION.SDK_INT >= 30) {
                    Window window = articleDetailActivity.getWindow();
                    View decorView = articleDetailActivity.getWindow().getDecorView();
                    KeyboardController keyboardController = new KeyboardController(decorView);
                    int sdkInt = Build.VERSION.SDK_INT;
                    BarsController controller;
                    if (sdkInt >= 30) {
                        InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                        controller = api30Controller;
                        // The API 30 controller also gets the window directly, in addition to its
                        // insets controller.
                        api30Controller.window = window;
                    } else if (sdkInt >= 26) {
                        controller = new InsetsControllerApi26(window, keyboardController);
                    } else {
                        controller = new InsetsControllerLegacy(window, keyboardController);
                    }
                    controller.setSystemBarsBehavior(2);
                    controller.hideSystemBars();
                } else {
                    // Both flags are passed as value and as mask, so only these two bits change
                    // and every other window flag is left untouched.
                    articleDetailActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                }
            } else if (Build.VERSION.SDK_INT >= 30) {
                Window window2 = articleDetailActivity.getWindow();
                View decorView2 = articleDetailActivity.getWindow().getDecorView();
                KeyboardController keyboardController2 = new KeyboardController(decorView2);
                int sdkInt2 = Build.VERSION.SDK_INT;
                BarsController controller2;
                if (sdkInt2 >= 30) {
                    InsetsControllerApi30 api30Controller2 = new InsetsControllerApi30(window2.getInsetsController(), keyboardController2);
                    controller2 = api30Controller2;
                    // Leaving fullscreen mirrors the entry path: the same controller is built,
                    // then a different behavior value is set and the bars are shown.
                    api30Controller2.window = window2;
                } else if (sdkInt2 >= 26) {
                    controller2 = new InsetsControllerApi26(window2, keyboardController2);
                } else {
                    controller2 = new InsetsControllerLegacy(window2, keyboardController2);
                }
                controller2.setSystemBarsBehavior(1);
                controller2.show(7);
            } else {
                // Clears the two flags that entering fullscreen set, one call each.
                articleDetailActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                articleDetailActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onArticleDetailLoaded(ArticleDetailResponse response) {
        try {
            AlertDialog alertDialog = this.loadingDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception unused) {
        }
        ArticlesVO data = response.getData();
        if (data != null) {
            ArticleDetailBinding articleDetailBinding = this.binding;
            if (articleDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            articleDetailBinding.titleView.setText(data.getTitle());
            // A null long description is parsed as "", so the view stays empty.
            articleDetailBinding.descriptionView.setText(HtmlCompat.fromHtml(java.util.Objects.toString(data.getLongDescription(), ""), 0));
            // The same drawable resource serves as both placeholder and error image, so it shows
            // while the image loads and also when loading fails.
            RequestBuilder<Drawable> requestBuilder = Glide.with(articleDetailBinding.root.getContext()).load(data.getImage()).placeholder(2131165519).error(2131165519);
            ArticleDetailBinding articleDetailBinding2 = this.binding;
            if (articleDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loads into imageView even for video articles, where onCreate has hidden that view.
            requestBuilder.into(articleDetailBinding2.imageView);
        }
    }

    @Override
    public final void onArticleListLoaded(ArticleListResponse response) {
        try {
            AlertDialog alertDialog = this.loadingDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String tag) {
        try {
            AlertDialog alertDialog = this.loadingDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            new MessageDialog(this, 2, 0).showConnectionError(this);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void showError(String errorMessage, String status) {
        try {
            AlertDialog alertDialog = this.loadingDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            String string = getString(2131886182);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            messageDialog.showMessage(string, errorMessage);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);
        // Restored after the process was killed, the static article is gone: the screen closes.
        if (mData == null) {
            finish();
            return;
        }
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_article_detail, null, false);
        // i always holds the id currently being looked up. For example, if the scroll view is
        // missing, i still holds its id when control reaches the final throw, and the message
        // names that resource.
        int i = 2131230874;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflate, 2131230874);
        if (nestedScrollView != null) {
            i = 2131231025;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131231025);
            if (frameLayout != null) {
                i = 2131231073;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131231073);
                if (appCompatImageView != null) {
                    // The inflated root itself is the ConstraintLayout, so no lookup or id is
                    // needed for it.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    i = 2131231463;
                    View toolbarView = ViewBindings.findChildViewById(viewInflate, 2131231463);
                    if (toolbarView != null) {
                        // The toolbar view is wrapped by CategoryHolder.bind, which supplies the
                        // categoryTitle and toolbar views configured below.
                        CategoryHolder categoryHolderBind = CategoryHolder.bind(toolbarView);
                        i = 2131231500;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131231500);
                        if (appCompatTextView != null) {
                            i = 2131231519;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131231519);
                            if (appCompatTextView2 != null) {
                                i = 2131231576;
                                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(viewInflate, 2131231576);
                                if (youTubePlayerView != null) {
                                    // Every lookup has succeeded at this point, so each view
                                    // passed to the binding is non-null.
                                    this.binding = new ArticleDetailBinding(constraintLayout, nestedScrollView, frameLayout, appCompatImageView, categoryHolderBind, appCompatTextView, appCompatTextView2, youTubePlayerView);
                                    setContentView(constraintLayout);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                                    // Not cancellable, so only a callback or onDestroy closes it
                                    // and the user waits for a response.
                                    builder.setCancelable(false);
                                    builder.setView(R.layout.progressbar_dialog);
                                    AlertDialog alertDialogCreate = builder.create();
                                    Intrinsics.checkNotNullExpressionValue("create(...)", alertDialogCreate);
                                    this.loadingDialog = alertDialogCreate;
                                    ViewModelLazy viewModelLazy = this.viewModel2;
                                    ((ArticleViewModel) viewModelLazy.getValue()).listener = this;
                                    ArticleDetailBinding articleDetailBinding2 = this.binding;
                                    if (articleDetailBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatTextView) articleDetailBinding2.categoryHolder.categoryTitle).setText(getString(R.string.article_detail_title));
                                    ArticleDetailBinding articleDetailBinding3 = this.binding;
                                    if (articleDetailBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Toolbar) articleDetailBinding3.categoryHolder.toolbar).setNavigationOnClickListener(new ClickDispatcher(0, this));
                                    ArticlesVO articlesVO = mData;
                                    if (articlesVO == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                                        throw null;
                                    }
                                    // Media type 2 selects the video layout: the player is shown
                                    // and the image hidden, even when no video id is found. Any
                                    // other value shows the image instead.
                                    if (articlesVO.getMediaType() == 2) {
                                        ArticlesVO articlesVO2 = mData;
                                        if (articlesVO2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mData");
                                            throw null;
                                        }
                                        // String.valueOf turns a null URL into the text "null",
                                        // which the pattern cannot match, so that case ends in the
                                        // toast below.
                                        String videoUrl = String.valueOf(articlesVO2.getVideoUrl());
                                        Pattern patternCompile = Pattern.compile("https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*", 2);
                                        Intrinsics.checkNotNullExpressionValue("compile(...)", patternCompile);
                                        Matcher matcher = patternCompile.matcher(videoUrl);
                                        Intrinsics.checkNotNullExpressionValue("matcher(...)", matcher);
                                        String videoId;
                                        // find takes the first match in the string; no match
                                        // leaves videoId null.
                                        if (matcher.find()) {
                                            videoId = matcher.group(1);
                                        } else {
                                            videoId = null;
                                        }
                                        if (videoId != null) {
                                            // The back callback is registered only on this path,
                                            // so articles without a found video id never add it.
                                            BackDispatcher backDispatcher = F();
                                            BackPressHandler onBackPressedCallback = this.onBackPressedCallback;
                                            Intrinsics.checkNotNullParameter("onBackPressedCallback", onBackPressedCallback);
                                            backDispatcher.addCallback(onBackPressedCallback);
                                            PlayerOptionsBuilder optionsBuilder = new PlayerOptionsBuilder();
                                            // The player parameters controls=1 and fs=1 are
                                            // collected into the options that initialize receives.
                                            optionsBuilder.add(1, "controls");
                                            optionsBuilder.add(1, "fs");
                                            PlayerOptions playerOptions = new PlayerOptions(optionsBuilder.options);
                                            ArticleDetailBinding articleDetailBinding4 = this.binding;
                                            if (articleDetailBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Automatic initialization must be off before
                                            // initialize is called; the check below throws
                                            // IllegalStateException otherwise, so this call must
                                            // stay ahead of it.
                                            articleDetailBinding4.youTubePlayerView.setEnableAutomaticInitialization(false);
                                            ArticleDetailBinding articleDetailBinding5 = this.binding;
                                            if (articleDetailBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            articleDetailBinding5.youTubePlayerView.addFullscreenListener(new FullscreenHandler(this, 0));
                                            ArticleDetailBinding articleDetailBinding6 = this.binding;
                                            if (articleDetailBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The extracted id goes to the listener passed to
                                            // initialize, its only use after this point.
                                            VideoCueListener videoCueListener = new VideoCueListener(this, videoId);
                                            YouTubePlayerView youTubePlayerView2 = articleDetailBinding6.youTubePlayerView;
                                            if (youTubePlayerView2.getEnableAutomaticInitialization()) {
                                                throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                                            }
                                            youTubePlayerView2.initialize(videoCueListener, true, playerOptions.options);
                                            ArticleDetailBinding articleDetailBinding7 = this.binding;
                                            if (articleDetailBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            YouTubePlayerView youTubePlayerView3 = articleDetailBinding7.youTubePlayerView;
                                            Intrinsics.checkNotNullExpressionValue("youtubePlayerView", youTubePlayerView3);
                                            // Registering the view as a lifecycle observer lets it
                                            // receive this activity's lifecycle events.
                                            getLifecycle().addObserver(youTubePlayerView3);
                                        } else {
                                            // Reached for a null URL or one the pattern does not
                                            // match; the player view is still made visible below.
                                            showToast("Please Check your video Url.");
                                        }
                                        ArticleDetailBinding articleDetailBinding8 = this.binding;
                                        if (articleDetailBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        articleDetailBinding8.youTubePlayerView.setVisibility(View.VISIBLE);
                                        ArticleDetailBinding articleDetailBinding9 = this.binding;
                                        if (articleDetailBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        articleDetailBinding9.imageView.setVisibility(View.GONE);
                                    } else {
                                        // Non-video articles keep the image view, which is filled
                                        // when the detail response arrives.
                                        ArticleDetailBinding articleDetailBinding10 = this.binding;
                                        if (articleDetailBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        articleDetailBinding10.youTubePlayerView.setVisibility(View.GONE);
                                        ArticleDetailBinding articleDetailBinding11 = this.binding;
                                        if (articleDetailBinding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        articleDetailBinding11.imageView.setVisibility(View.VISIBLE);
                                    }
                                    // Shown only once the whole layout is set up, right before the
                                    // request; every callback and onDestroy dismiss it.
                                    try {
                                        AlertDialog alertDialog = this.loadingDialog;
                                        if (alertDialog != null) {
                                            alertDialog.show();
                                        }
                                    } catch (Exception unused) {
                                    }
                                    // The id is filled in from mData after construction.
                                    ArticleDetailRequest articleDetailRequest = new ArticleDetailRequest(0, 1, null);
                                    ArticlesVO articlesVO3 = mData;
                                    if (articlesVO3 != null) {
                                        articleDetailRequest.setId(articlesVO3.getId());
                                        ArticleViewModel articleViewModel = (ArticleViewModel) viewModelLazy.getValue();
                                        try {
                                            // enqueue returns at once, and the result arrives
                                            // later through ArticleCallback. Only exceptions
                                            // thrown while building or enqueuing the call reach
                                            // the catch below.
                                            articleViewModel.apiService.articleDetail(articleDetailRequest).enqueue(new ArticleCallback(articleViewModel, 0));
                                            return;
                                        } catch (Exception e) {
                                            ErrorCallback errorCallback = articleViewModel.listener;
                                            if (errorCallback != null) {
                                                // The exception message goes through
                                                // parseErrorMessage and is reported with status
                                                // "-1"; a null message becomes the text "null"
                                                // first. With no listener the error is dropped, and
                                                // the dialog stays up until onDestroy.
                                                errorCallback.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                    // Reached only if the shared static mData became null between
                                    // the earlier checks and this one.
                                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any view lookup fails; i names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Base cleanup runs first and outside the try, so it happens even when the steps below
        // fail.
        onDestroyBase();
        try {
            // A request still pending leaves the loading dialog showing; it closes with the screen.
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
            ArticlesVO articlesVO = mData;
            if (articlesVO == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mData");
                throw null;
            }
            // Releases the player only for video articles, the same condition under which onCreate
            // set the player up. mData is read again here, so a change to the static field in
            // between changes this decision.
            if (articlesVO.getMediaType() == 2) {
                ArticleDetailBinding articleDetailBinding = this.binding;
                if (articleDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                articleDetailBinding.youTubePlayerView.release();
            }
        } catch (Exception unused) {
        }
    }
}
