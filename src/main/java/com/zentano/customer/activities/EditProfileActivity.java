/*
 * Lets the user edit a customer profile: name, phone, address, birth date, gender, city and
 * township, plus a photo that is either taken with the camera or picked from the gallery. onCreate
 * binds the layout and fills the birth date with today's date in two formats. It then builds a
 * non-cancelable loading dialog and sets itself as the view model's listener. After wiring the
 * click and selection handlers, it shows the loader and enqueues a preload request whose callback
 * holds the view model rather than the activity. The township spinner starts with one placeholder
 * entry of id 0 and is rebuilt by setupTownshipSpinner from the shared townships list.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.EditProfileClickListener;
import app.ui.handlers.EditProfileResultCallback;
import app.ui.handlers.GenderCheckedChangeListener;
import app.ui.handlers.ImageTarget;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.SpinnerItemSelectedListener;
import app.ui.handlers.ViewModelFactoryProvider;

import app.ui.binding.ProfileBinding;

import listeners.ProfileDialogListener;

import listeners.ProfileActivityListener;

import app.callbacks.ProfileCallback;

import app.ui.handlers.ViewModelAccessor;

import picker.ImagePicker;
import results.ImageResultCallback;
import imagesource.ImageSource;

import adapters.LocationSpinnerAdapter;

import dialogs.MessageDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import runtime.NullChecks;

import contracts.ResultContract;

import holders.CategoryHolder;

import reflection.Reflection;

import results.ResultLauncher;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.zentano.customer.R;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.EmptyRequest;
import com.zentano.customer.viewmodels.ProfileViewModel;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class EditProfileActivity extends BaseActivity implements ProfileDialogListener, ProfileActivityListener {

    public static final IntentFactory Companion = new IntentFactory(2, 0);
    /**
     * Built in the constructor from EditProfileResultCallback variant 0. pickImage's gallery path
     * launches it with an ACTION_PICK intent.
     */
    public final ResultLauncher pickImageLauncher;
    /**
     * Built the same way with callback variant 1. pickImage's camera path does not use it; it goes
     * through ImagePicker instead.
     */
    public final ResultLauncher cameraLauncher;
    /**
     * Null until onCreate has found every required view. Each later access re-checks it and calls
     * NullChecks.throwUninitialized while it is still null.
     */
    public ProfileBinding binding;
    /**
     * Resolved on the first getValue(). onCreate first reads it to set the listener, so the same
     * instance later sends the preload request.
     */
    public final ViewModelLazy profileViewModel;
    /**
     * Set to the current time in onCreate. Both the display text and dateText are formatted from
     * this one instance, so they always describe the same day.
     */
    public Calendar calendar;
    /**
     * Gives a two-digit day and month and a four-digit year separated by spaces, for the birth
     * date field. Locale.US keeps the digits ASCII whatever the device locale.
     */
    public final SimpleDateFormat displayDateFormat;
    /**
     * Gives the same three fields joined by slashes. onCreate stores its output in dateText.
     */
    public final SimpleDateFormat apiDateFormat;
    /**
     * The birth date in apiDateFormat form; empty until onCreate sets it to today.
     */
    public String dateText;
    /**
     * Defaults to 1 before any gender radio button is checked.
     */
    public int selectedGender;

    /**
     * The loading dialog from onCreate. showErrorDialog and showRetryDialog dismiss it before
     * doing anything else.
     */
    public AlertDialog dialog;
    public int townshipPosition;
    public ArrayList items;
    public int cityPosition;
    /**
     * Default 1 makes pickImage use the gallery; only the value 2 switches it to the camera.
     */
    public int imageSource;
    public Bitmap selectedBitmap;
    public String imageUrl;
    public CityVO selectedCity;
    /**
     * Backs the township spinner's adapter. onCreate replaces it with a list holding only the
     * placeholder entry.
     */
    public List townships;
    public TownshipVO selectedTownship;
    public DatePickerDialog datePickerDialog;

    /**
     * Field initializers run before this body, so the launchers are created while the activity is
     * still being constructed, before onCreate.
     */
    public EditProfileActivity() {
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelAccessor(this, 13), new ViewModelAccessor(this, 12), new ViewModelFactoryProvider(this, 4));
        this.displayDateFormat = new SimpleDateFormat("dd MM yyyy", java.util.Locale.US);
        this.apiDateFormat = new SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US);
        this.dateText = "";
        this.selectedGender = 1;
        this.items = new ArrayList();
        this.imageSource = 1;
        this.imageUrl = "";
        this.townships = new ArrayList();
        this.pickImageLauncher = G(new EditProfileResultCallback(this, 0), new ResultContract());
        this.cameraLauncher = G(new EditProfileResultCallback(this, 1), new ResultContract());
    }

    /**
     * Decodes the image at uri into a Bitmap with Glide and hands it, with the uri, to ImageTarget
     * variant 0. A failed load delivers default_avatar instead. Any exception thrown while
     * building the request is swallowed, so the current image simply stays.
     */
    public final void loadProfileImage(Uri uri) {
        try {
            RequestManager requestManager = Glide.with(this);
            // getClass() only dereferences requestManager, failing at once if Glide returned null.
            requestManager.getClass();
            // AUTOMATIC lets Glide choose the disk caching per source, and error() swaps in
            // default_avatar when decoding fails.
            RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(uri).error(R.drawable.default_avatar).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            requestBuilder.into(new ImageTarget(this, uri, 0));
        } catch (Exception unused) {
        }
    }

    /**
     * Wraps the current townships list in a new adapter (argument 1) and attaches it to
     * stateSpinner together with SpinnerItemSelectedListener variant 1. Call it again whenever
     * townships is replaced, because the old adapter keeps the old list. It throws if called
     * before onCreate has set binding.
     */
    public final void setupTownshipSpinner() {
        LocationSpinnerAdapter townshipSpinnerAdapter = new LocationSpinnerAdapter(this, this.townships, 1);
        // A new list starts unselected, so the position-0 township the spinner shows is taken.
        this.townshipPosition = -1;
        ProfileBinding profileBinding = this.binding;
        if (profileBinding != null) {
            profileBinding.stateSpinner.setAdapter(townshipSpinnerAdapter);
            ProfileBinding profileBinding2 = this.binding;
            if (profileBinding2 != null) {
                profileBinding2.stateSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(1, this));
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override // dialogs.ProfileDialogListener
    public final void pickImage() {
        // Source 2 takes a photo, anything else picks one from the gallery.
        if (this.imageSource == 2) {
            // Camera capture goes through ImagePicker with maxSize 1048576, which is 1024 × 1024.
            // Its result reaches ImageResultCallback variant 3, not cameraLauncher.
            ImagePicker picker = new ImagePicker(this);
            picker.source = ImageSource.CAMERA;
            picker.maxSize = 1048576L;
            picker.start(new ImageResultCallback(3, this));
            return;
        }
        // Gallery path: ACTION_PICK over MediaStore's shared (external) images. The result arrives in
        // pickImageLauncher's callback.
        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.pickImageLauncher.launch(intent);
    }

    @Override // listeners.ProfileActivityListener
    public final void showErrorDialog(String message, String code) {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            String string = getString(R.string.max_retry_message);
            NullChecks.checkExpression("getString(...)", string);
            messageDialog.show(string, message);
        } catch (Exception unused) {
        }
    }

    @Override // listeners.ProfileActivityListener
    public final void showRetryDialog(String message, String code) {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
           new MessageDialog(this, 2, 0).setListener(this);
        } catch (Exception unused) {
        }
    }

    @Override // listeners.ProfileActivityListener
    public final void onPermissionDenied() {
        showToast("Need To Allow Permission");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectViewModels(bundle);
        // Inflated without a parent; the root becomes the content view only after every required
        // child is found.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        // Bind the layout's views; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is updated before each lookup, so when a break leaves the block it holds the id
            // of the view that was missing.
            id = 2131230827;
            View buttonBarView = ViewBindings.findChildViewById(view, 2131230827);
            if (buttonBarView == null) {
                break missingId;
            }
            // The button bar is a nested layout bound through CategoryHolder.bindButtons. Its
            // buttons are later reached through binding.header as two MaterialButtons.
            CategoryHolder buttonBar = CategoryHolder.bindButtons(buttonBarView);
            id = 2131230887;
            // Views that are only checked here must exist in the layout but are not kept in the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230887) == null) {
                break missingId;
            }
            id = 2131230888;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230888) == null) {
                break missingId;
            }
            id = 2131230915;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230915) == null) {
                break missingId;
            }
            id = 2131230931;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230931) == null) {
                break missingId;
            }
            id = 2131230928;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230928) == null) {
                break missingId;
            }
            id = 2131230990;
            TextInputEditText birthDateInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230990);
            if (birthDateInput == null) {
                break missingId;
            }
            id = 2131230991;
            TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230991);
            if (nameInput == null) {
                break missingId;
            }
            id = 2131230993;
            TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230993);
            if (phoneInput == null) {
                break missingId;
            }
            id = 2131231001;
            TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231001);
            if (addressInput == null) {
                break missingId;
            }
            id = 2131231008;
            FloatingActionButton editImageButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131231008);
            if (editImageButton == null) {
                break missingId;
            }
            id = 2131231067;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231067) == null) {
                break missingId;
            }
            id = 2131231094;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231094) == null) {
                break missingId;
            }
            id = 2131231089;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231089) == null) {
                break missingId;
            }
            id = 2131231098;
            AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231098);
            if (profileImage == null) {
                break missingId;
            }
            id = 2131231107;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231107) == null) {
                break missingId;
            }
            id = 2131231146;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231146) == null) {
                break missingId;
            }
            id = 2131231147;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231147) == null) {
                break missingId;
            }
            id = 2131231116;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231116) == null) {
                break missingId;
            }
            id = 2131231148;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231148) == null) {
                break missingId;
            }
            id = 2131231151;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231151) == null) {
                break missingId;
            }
            id = 2131231144;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231144) == null) {
                break missingId;
            }
            // The root view itself is the ConstraintLayout that is passed to setContentView.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131231304;
            MaterialRadioButton maleRadio = (MaterialRadioButton) ViewBindings.findChildViewById(view, 2131231304);
            if (maleRadio == null) {
                break missingId;
            }
            id = 2131231305;
            MaterialRadioButton femaleRadio = (MaterialRadioButton) ViewBindings.findChildViewById(view, 2131231305);
            if (femaleRadio == null) {
                break missingId;
            }
            id = 2131231312;
            RadioGroup genderGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131231312);
            if (genderGroup == null) {
                break missingId;
            }
            id = 2131231374;
            AppCompatSpinner citySpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131231374);
            if (citySpinner == null) {
                break missingId;
            }
            id = 2131231377;
            AppCompatSpinner stateSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131231377);
            if (stateSpinner == null) {
                break missingId;
            }
            id = 2131231447;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231447) == null) {
                break missingId;
            }
            id = 2131231448;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231448) == null) {
                break missingId;
            }
            id = 2131231449;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231449) == null) {
                break missingId;
            }
            id = 2131231451;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231451) == null) {
                break missingId;
            }
            id = 2131231471;
            View toolbarView = ViewBindings.findChildViewById(view, 2131231471);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is a nested layout. Its title and Toolbar are reached later through
            // binding.footer.
            CategoryHolder toolbarLayout = CategoryHolder.bindToolbar(toolbarView);
            id = 2131231494;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231494);
            if (footerText == null) {
                break missingId;
            }
            // Only the views captured above go into the binding; the checked-only views are
            // dropped.
            this.binding = new ProfileBinding(layout, buttonBar, birthDateInput, nameInput, phoneInput,
                    addressInput, editImageButton, profileImage, maleRadio, femaleRadio,
                    genderGroup, citySpinner, stateSpinner, toolbarLayout, footerText);
            setContentView(layout);
            ProfileBinding profileBinding = this.binding;
            if (profileBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((AppCompatTextView) profileBinding.footer.title).setText(getString(R.string.edit_profile_title));
            ProfileBinding profileBinding2 = this.binding;
            if (profileBinding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((Toolbar) profileBinding2.footer.toolbar).setNavigationOnClickListener(new EditProfileClickListener(this, 0));
            // Today's date seeds the birth date: the display form goes into the input and the API
            // form into dateText.
            Calendar instance = Calendar.getInstance();
            NullChecks.checkExpression("getInstance(...)", instance);
            this.calendar = instance;
            ProfileBinding profileBinding3 = this.binding;
            if (profileBinding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            String displayDate = this.displayDateFormat.format(instance.getTime());
            profileBinding3.birthDateInput.setText(displayDate);
            DateFormat apiFormat = this.apiDateFormat;
            Calendar calendar = this.calendar;
            if (calendar == null) {
                NullChecks.throwUninitialized("calendar");
                throw null;
            }
            String apiDate = apiFormat.format(calendar.getTime());
            NullChecks.checkExpression("format(...)", apiDate);
            this.dateText = apiDate;
            // Non-cancelable, so the user cannot dismiss it by tapping outside or pressing back;
            // it stays up until code calls dismiss, as the error handlers do.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TranslucentDialogTheme);
            builder.setCancelable(false);
            builder.setView(R.layout.dialog_loading);
            AlertDialog alertDialog = builder.create();
            NullChecks.checkExpression("create(...)", alertDialog);
            this.dialog = alertDialog;
            ViewModelLazy viewModelLazy = this.profileViewModel;
            ((ProfileViewModel) viewModelLazy.getValue()).listener = this;
            ProfileBinding profileBinding4 = this.binding;
            if (profileBinding4 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialButton) profileBinding4.header.toolbar).setOnClickListener(new EditProfileClickListener(this, 1));
            ProfileBinding profileBinding5 = this.binding;
            if (profileBinding5 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialButton) profileBinding5.header.secondaryView).setOnClickListener(new EditProfileClickListener(this, 2));
            ProfileBinding profileBinding6 = this.binding;
            if (profileBinding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            profileBinding6.birthDateInput.setOnClickListener(new EditProfileClickListener(this, 3));
            ProfileBinding profileBinding7 = this.binding;
            if (profileBinding7 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // Gender changes go to GenderCheckedChangeListener variant 0.
            profileBinding7.genderGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener(this, 0));
            ProfileBinding profileBinding8 = this.binding;
            if (profileBinding8 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            profileBinding8.saveFab.setOnClickListener(new EditProfileClickListener(this, 4));
            // The loader is shown just before the preload request, and its own failure is ignored
            // so the request is still sent.
            try {
                Dialog loadingDialog = this.dialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } catch (Exception unused) {
            }
            ProfileViewModel viewModel = (ProfileViewModel) viewModelLazy.getValue();
            try {
                // The request body is an empty EmptyRequest. ProfileCallback variant 2 receives
                // the response together with the view model, not the activity.
                viewModel.apiService.registerPreload(new EmptyRequest()).enqueue(new ProfileCallback(viewModel, 2));
            } catch (Exception e) {
                ProfileActivityListener listener = viewModel.listener;
                if (listener != null) {
                    String message = IntentFactory.parseErrorMessage(String.valueOf(e.getMessage()));
                    ((EditProfileActivity) listener).showErrorDialog(message, "-1");
                }
            }
            // The township list restarts with one placeholder: id 0 with the select_township text.
            // It also becomes selectedTownship, so the spinner has an entry to show before any
            // real townships are loaded.
            this.townships = new ArrayList();
            TownshipVO defaultTownship = new TownshipVO();
            defaultTownship.setId(0);
            defaultTownship.setName(getString(R.string.select_township));
            this.townships.add(defaultTownship);
            this.selectedTownship = (TownshipVO) this.townships.get(0);
            setupTownshipSpinner();
            return;
        }
        // Reached only through a break, because the success path returns above. getResourceName
        // turns the saved id into its package:type/entry name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
