/*
 * Runs a payment screen for one consultation. onCreate inflates activity_pay, checks each required
 * view, and wires the toolbar, the submit button and a vertical list. It then shows a
 * non-cancelable loading dialog and asks PaymentViewModel to preload payment data for the static
 * consultationId. The activity registers as the view model's listener before that request, so
 * failures come back through showError or showRetryDialog, which close the loading dialog and open
 * a MessageDialog. A separate image path lets the user pick a photo: pickImage shows
 * cropProgressLayout and starts the camera or gallery, and loadImage decodes a chosen Uri with
 * Glide and turns the content layout on.
 */
package com.zentano.customer.activities;

import app.adapter.MultiTypeAdapter;
import app.ui.card.CardViewBinding;
import app.callbacks.PaymentCallback;
import runtime.NullChecks;
import app.compat.ColorCompat;
import delegates.PaymentActivityRef;
import listeners.ProfileDialogListener;
import dialogs.MessageDialog;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.ImageTarget;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.PaymentClickListener;
import app.ui.handlers.PaymentDialogClickListener;
import app.ui.handlers.PaymentResultCallback;
import app.ui.handlers.ViewModelFactoryProvider;
import holders.CategoryHolder;
import imagesource.ImageSource;
import contracts.ResultContract;
import results.ResultLauncher;
import listeners.PaymentListener;
import picker.ImagePicker;
import reflection.Reflection;
import results.ImageResultCallback;
import app.ui.handlers.ViewModelAccessor;
import app.ui.list.ButtonsBinding;

import com.zentano.customer.R;
import com.zentano.customer.network.request.PaymentPreloadRequest;
import com.zentano.customer.viewmodels.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class PaymentActivity extends BaseActivity implements PaymentActivityRef, PaymentListener, ProfileDialogListener {
    public static final IntentFactory Companion = new IntentFactory(6, 0);
    /**
     * Read once in onCreate to fill the preload request, so a caller must store the id here before
     * the activity starts; a static int that was never set reads as 0.
     */
    public static int consultationId;
    public CardViewBinding binding;
    public MultiTypeAdapter adapter;
    public AlertDialog loadingDialog;
    /**
     * Resolved lazily: the first getValue() call, in onCreate when the listener is set, obtains
     * the PaymentViewModel, and later calls return that same instance.
     */
    public final ViewModelLazy viewModel;
    public AlertDialog dialog;
    /**
     * These three layouts may be null; the visibility helpers below check each one before touching
     * it.
     */
    public ConstraintLayout placeholderLayout;
    public ConstraintLayout contentLayout;
    public ConstraintLayout cropProgressLayout;
    public AppCompatImageView previewImage;
    public FloatingActionButton cameraFab;
    public FloatingActionButton galleryFab;
    public Bitmap imageBitmap;
    /**
     * Starts at 1, which pickImage treats as the gallery.
     */
    public int sourceType;
    public final ResultLauncher galleryLauncher;
    public String pendingText;
    public final ResultLauncher cameraLauncher;

    public PaymentActivity() {
        // The ViewModelLazy arguments are the view model class key, a store producer, a factory
        // producer and an extras producer; nothing is created until first access.
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 28);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelAccessor(this, 29), factoryProducer, new ViewModelFactoryProvider(this, 12));
        this.sourceType = 1;
        this.pendingText = "";
        // Each launcher gets its own contract instance and its own PaymentResultCallback, index 0
        // for galleryLauncher and 1 for cameraLauncher; galleryLauncher is the one pickImage
        // launches.
        ResultContract contract = new ResultContract();
        this.galleryLauncher = G(new PaymentResultCallback(this, 0), contract);
        ResultContract contract2 = new ResultContract();
        this.cameraLauncher = G(new PaymentResultCallback(this, 1), contract2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectViewModels(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_pay, null, false);
        // id always holds the last id looked up, so when a lookup returns null control falls to
        // the end of the method and the exception names that view; for example a layout without
        // recycler_view_payment fails with "Missing required view with ID: " followed by that
        // resource name.
        int id = R.id.buttons;
        View buttons = ViewBindings.findChildViewById(view, id);
        if (buttons != null) {
            ButtonsBinding binding = ButtonsBinding.bind(buttons);
            id = R.id.consultation_title;
            AppCompatTextView consultationTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (consultationTitle != null) {
                id = R.id.description;
                AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    // The inflated root is itself the ConstraintLayout, and it is passed to the
                    // binding twice, once as root and once in a later slot.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.recycler_view_payment;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.categoryHolder;
                        View categoryHolder = ViewBindings.findChildViewById(view, id);
                        if (categoryHolder != null) {
                            CategoryHolder header = CategoryHolder.bind(categoryHolder);
                            this.binding = new CardViewBinding(root, binding, consultationTitle, description, root, recyclerView, header, 3);
                            setContentView(this.binding.getRoot());
                            CardViewBinding binding2 = this.binding;
                            // binding was assigned just above, so this guard and the identical
                            // ones below do not throw on this path.
                            if (binding2 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) ((CategoryHolder) binding2.header).titleView).setText(getString(R.string.payment_processing));

                            CardViewBinding binding3 = this.binding;
                            if (binding3 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Toolbar) ((CategoryHolder) binding3.header).toolbar).setNavigationOnClickListener(new PaymentClickListener(this, 1));

                            CardViewBinding binding4 = this.binding;
                            if (binding4 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialButton) ((ButtonsBinding) binding4.buttons).submitButton).setText(getString(R.string.register_card));

                            // The adapter receives this activity and must exist before it is
                            // handed to the RecyclerView below.
                            this.adapter = new MultiTypeAdapter(this);
                            CardViewBinding binding5 = this.binding;
                            if (binding5 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) binding5.recyclerView;
                            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                            recyclerView2.setLayoutManager(manager);
                            recyclerView2.setAdapter(this.adapter);
                            // The loading dialog uses a theme with no background and cannot be
                            // cancelled, so it stays up until code dismisses it; in this class
                            // only showError and showRetryDialog do that.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.app_no_background_progress_dialog_theme);
                            builder.setCancelable(false);
                            builder.setView(R.layout.dialog_loading);

                            AlertDialog loadingDialog = builder.create();
                            NullChecks.checkNotNullExpressionValue("create(...)", loadingDialog);
                            // The activity becomes the view model's listener before the preload
                            // request is queued, so any error reported for that request finds this
                            // screen in place.
                            this.loadingDialog = loadingDialog;
                            ((PaymentViewModel) this.viewModel.getValue()).listener = this;

                            CardViewBinding binding6 = this.binding;
                            if (binding6 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialButton) ((ButtonsBinding) binding6.buttons).submitButton).setOnClickListener(new PaymentClickListener(this, 0));

                            // Showing the dialog has its own try, so a failure there does not stop
                            // the preload request below.
                            try {
                                Dialog dialog = this.loadingDialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                            }
                            // Only the consultation id is filled in before the request goes to the
                            // view model's API service.
                            PaymentPreloadRequest request = new PaymentPreloadRequest(0, 1, null);
                            request.setConsultationId(consultationId);
                            PaymentViewModel paymentViewModel = (PaymentViewModel) this.viewModel.getValue();
                            try {
                                paymentViewModel.apiService.paymentPreload(request).enqueue(new PaymentCallback(paymentViewModel, 0));
                            } catch (Exception e) {
                                PaymentListener listener = paymentViewModel.listener;
                                if (listener != null) {
                                    String message = IntentFactory.parseErrorMessage(String.valueOf(e.getMessage()));
                                    ((PaymentActivity) listener).showError(message, "-1");
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the failing id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing happens while cropProgressLayout is null.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            if (this.cropProgressLayout != null) {
                this.cropProgressLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.cropProgressLayout != null) {
                this.cropProgressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Content and placeholder are kept mutually exclusive. A null layout
     * is skipped, so calls before the layouts are set change nothing.
     */
    public final void setContentVisible(boolean visible) {
        if (visible) {
            if (this.contentLayout != null) {
                this.contentLayout.setVisibility(View.VISIBLE);
            }
            if (this.placeholderLayout != null) {
                this.placeholderLayout.setVisibility(View.GONE);
            }
        } else {
            if (this.contentLayout != null) {
                this.contentLayout.setVisibility(View.GONE);
            }
            if (this.placeholderLayout != null) {
                this.placeholderLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void pickImage() {
        // source type 2 takes a photo with the camera, any other picks from the gallery
        if (this.sourceType == 2) {
            // Progress is shown before either source is started; loadImage hides it again only
            // when starting the load throws.
            setProgressVisible(true);
            ImagePicker picker = new ImagePicker(this);
            picker.source = ImageSource.CAMERA;
            // Size limit given to the picker: 1024 * 1024 = 1,048,576.
            picker.maxSize = 1024 * 1024L;
            picker.start(new ImageResultCallback(4,
                    this));
        } else {
            setProgressVisible(true);
            // Any source type other than 2, including the default 1, opens the system picker on
            // the shared (external) images and returns through galleryLauncher.
            Intent galleryIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.galleryLauncher.launch(galleryIntent);
        }
    }

    public final void loadImage(Uri uri) {
        try {
            // Glide decodes the Uri as a Bitmap, shows app_margin_6sdp while loading, and lets
            // Glide choose the disk cache strategy; the result goes to an ImageTarget that holds
            // this activity and the Uri.
            RequestManager glideRequest = Glide.with(this);
            RequestBuilder<Bitmap> cacheStrategy = glideRequest.asBitmap().load(uri).placeholder(R.drawable.app_margin_6sdp)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            ImageTarget target = new ImageTarget(this, uri, 1);
            cacheStrategy.into(target);
            // Glide completes the load later, so the content layout is shown as soon as the
            // request starts, not when the bitmap arrives.
            setContentVisible(true);
        } catch (Exception e) {
            // Only a failure while building or starting the request lands here; it hides the
            // progress layout and leaves content visibility unchanged.
            setProgressVisible(false);
        }
    }

    public final void showImageSourceDialog() {
        // Inflated without a parent; the dialog window settings below decide its size and
        // position.
        View sheetView = LayoutInflater.from(this).inflate(R.layout.sheet_image_source, null);
        AlertDialog sheet = new AlertDialog.Builder(this).setView(sheetView).create();
        if (sheet != null) {
            Window window = sheet.getWindow();
            NullChecks.checkNotNull(window);
            // The window gets a transparent background; in setLayout, -1 and -2 are MATCH_PARENT
            // width and WRAP_CONTENT height.
            window.setBackgroundDrawable(new ColorDrawable(ColorCompat.getColor(this, android.R.color.transparent)));
            Window window2 = sheet.getWindow();
            NullChecks.checkNotNull(window2);
            window2.setLayout(-1, -2);
        }
        NullChecks.checkNotNull(sheet);
        Window sheetWindow = sheet.getWindow();
        if (sheetWindow != null) {
            // The sheet sits at the bottom edge.
            sheetWindow.setGravity(Gravity.BOTTOM);
        }
        sheet.show();

        // Views are looked up after show(), because an AlertDialog installs its content view only
        // when it is first shown; an earlier lookup would return null.
        View takePhotoButton = sheet.findViewById(R.id.btn_positive);
        View galleryButton = sheet.findViewById(R.id.btn_neutral);
        View cancelButton = sheet.findViewById(R.id.tv_gallery);
        takePhotoButton.setOnClickListener(new PaymentDialogClickListener(this, sheet, 2));
        galleryButton.setOnClickListener(new PaymentDialogClickListener(this, sheet, 3));
        cancelButton.setOnClickListener(new DialogDismissListener(sheet, 3));
    }

    @Override
    public final void onPermissionDenied() {
        showToast("Need To Allow Permission");
    }

    @Override
    public final void showError(String message, String code) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            // The title comes from the connect_error string and the body is the message passed in,
            // for example the parsed exception text sent with code -1 from onCreate.
            MessageDialog errorDialog = new MessageDialog(this, 2, 0);
            String errorTitle = getString(R.string.connect_error);
            NullChecks.checkNotNullExpressionValue("getString(...)", errorTitle);
            errorDialog.showMessage(errorTitle, message);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        // Same order as showError: the loading dialog closes first, then a MessageDialog opens
        // through show with this activity.
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            messageDialog.show(this);
        } catch (Exception e) {
        }
    }
}
