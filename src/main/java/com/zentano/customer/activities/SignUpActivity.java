/*
 * Runs the sign-up screen. onCreate checks that every required view exists, builds the binding and
 * seeds the date field from today. It then creates a progress dialog that cannot be cancelled,
 * registers the activity as the RegisterViewModel listener, wires the click listeners and requests
 * preload data. Results come back through the RegisterListener callbacks, and each of them first
 * hides the progress dialog. onPreloadLoaded fills the city spinner, and onTownshipsLoaded
 * replaces the township spinner's list. onValidated puts the returned security key into
 * registerRequest and hands that request to OtpActivity through static fields before this screen
 * finishes.
 */
package com.zentano.customer.activities;

import adapters.LocationSpinnerAdapter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.RegisterCallback;

import com.zentano.customer.R;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.RegisterPreloadResponseVO;
import com.zentano.customer.models.RegisterValidateResponseVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.EmptyRequest;
import com.zentano.customer.network.request.RegisterRequest;
import com.zentano.customer.network.response.RegisterPreloadResponse;
import com.zentano.customer.network.response.RegisterValidateResponse;
import com.zentano.customer.network.response.UserResponse;
import com.zentano.customer.viewmodels.RegisterViewModel;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.ErrorCallback;
import listeners.RegisterListener;

import app.ui.binding.SignUpBinding;

import dialogs.MessageDialog;

import results.ImageResultCallback;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imagesource.ImageSource;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import results.ResultLauncher;

import listeners.ProfileDialogListener;

import picker.ImagePicker;

import contracts.ResultContract;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.GenderCheckedChangeListener;
import app.ui.handlers.ImagePickerResultCallback;
import app.ui.handlers.ImageTarget;
import app.ui.handlers.SignUpClickListener;
import app.ui.handlers.SignUpSpinnerItemListener;
import app.ui.handlers.TypedFactory;
import app.ui.handlers.ViewModelAccessor;
import app.ui.handlers.ViewModelFactoryProvider;

import holders.CategoryHolder;

public final class SignUpActivity extends BaseActivity implements RegisterListener, ProfileDialogListener {
    public static final TypedFactory Companion = new TypedFactory(9, 0);
    public SignUpBinding binding;
    public Bitmap photoBitmap;
    public Calendar calendar;
    /**
     * Holds the chosen date in apiDateFormat. onCreate sets it to the same instant shown in the
     * date field, and it stays empty until then.
     */
    public String selectedDate = "";
    /**
     * Starts at 1 before the gender RadioGroup reports any change.
     */
    public int selectedGender = 1;
    /**
     * Used for the visible date field, with spaces between day, month and year. The fixed
     * Locale.US keeps the output from following the device locale.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.US);
    /**
     * Same day, month and year order as displayDateFormat, but separated by slashes. This form
     * goes into selectedDate.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Stays null until onCreate builds it, which is why hideProgress and the show step check for
     * null.
     */
    public AlertDialog progressDialog;
    public DatePickerDialog datePickerDialog;
    /**
     * After onPreloadLoaded, index 0 is always the placeholder city with id 0, and the server's
     * cities follow in their received order.
     */
    public ArrayList cities = new ArrayList();
    public int cityPosition;
    public CityVO selectedCity;
    public RegisterRequest registerRequest;
    /**
     * pickImage treats 2 as the camera and any other value as the gallery, so the default of 1
     * opens the gallery.
     */
    public int imageSource = 1;
    public String imagePath = "";
    /**
     * ViewModelLazy creates the RegisterViewModel only on the first getValue call. onCreate makes
     * that call twice and gets the same instance back to set the listener and send the preload
     * request.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * onCreate resets this to a single placeholder. onTownshipsLoaded later replaces it wholesale,
     * and populateTownships always reads the current list.
     */
    public List townships;
    public int townshipPosition;
    public TownshipVO selectedTownship;
    /**
     * pickImage launches the gallery pick intent through this launcher.
     */
    public final ResultLauncher galleryLauncher;
    public final ResultLauncher cameraLauncher;

    /**
     * Builds the lazy view-model delegate and the two result launchers as final fields, so they
     * exist before onCreate runs.
     */
    public SignUpActivity() {
        ViewModelAccessor owner = new ViewModelAccessor(this, 8);
        this.viewModelDelegate = new ViewModelLazy(reflection.Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelAccessor(this, 9), owner, new ViewModelFactoryProvider(this, 17));
        this.townships = new ArrayList();
        ResultContract galleryContract = new ResultContract();
        this.galleryLauncher = this.G(new ImagePickerResultCallback(this, 0), galleryContract);
        ResultContract cameraContract = new ResultContract();
        this.cameraLauncher = this.G(new ImagePickerResultCallback(this, 1), cameraContract);
    }

    /**
     * Glide decodes the image at uri as a Bitmap and shows the given error drawable if loading
     * fails. The result goes to an ImageTarget built with this activity and the same uri. Any
     * exception thrown while building or starting the request is ignored, so the displayed image
     * is then left unchanged.
     */
    public final void loadImage(Uri uri) {
        try {
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Bitmap> request = requestManager.asBitmap().load(uri).error(2131165389).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            request.into(new ImageTarget(this, uri, 2));
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new adapter from whatever townships holds now. It must therefore run after each
     * replacement of that list, as onCreate and onTownshipsLoaded do.
     */
    public final void populateTownships() {
        LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(this, this.townships, 1);
        this.binding.townshipSpinner.setAdapter(adapter);
        this.binding.townshipSpinner.setOnItemSelectedListener(new SignUpSpinnerItemListener(this, 1));
    }

    /**
     * Every result callback calls this. It does nothing while the dialog is still null, and any
     * exception from dismiss is dropped so the callback can carry on.
     */
    public final void hideProgress() {
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before the layout is inflated, which lets the later getValue calls on the view
        // model work.
        this.injectViewModels(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.activity_sign_up, null, false);
        // Set to each view's id just before that view is looked up. When a lookup returns null,
        // this still holds the id that failed, and that id goes into the exception message.
        int missingId = 2131230832;
        // Every view of the layout is looked up; the first missing one leaves the block and fails below.
        bindViews:
        {
            MaterialButton termsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230832);
            if (termsButton == null) {
                break bindViews;
            }
            missingId = 2131230852;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230852);
            if (nextButton == null) {
                break bindViews;
            }
            missingId = 2131230870;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131230870);
            if (checkBox == null) {
                break bindViews;
            }
            missingId = 2131230887;
            // Some views are only checked for presence and are not kept. SignUpBinding receives
            // just the views this activity uses later.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230887) == null) {
                break bindViews;
            }
            missingId = 2131230888;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230888) == null) {
                break bindViews;
            }
            missingId = 2131230899;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230899) == null) {
                break bindViews;
            }
            missingId = 2131230915;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230915) == null) {
                break bindViews;
            }
            missingId = 2131230931;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230931) == null) {
                break bindViews;
            }
            missingId = 2131230928;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131230928) == null) {
                break bindViews;
            }
            missingId = 2131230989;
            TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230989);
            if (firstInput == null) {
                break bindViews;
            }
            missingId = 2131230990;
            TextInputEditText dateInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230990);
            if (dateInput == null) {
                break bindViews;
            }
            missingId = 2131230991;
            if ((TextInputEditText) ViewBindings.findChildViewById(view, 2131230991) == null) {
                break bindViews;
            }
            missingId = 2131230993;
            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230993);
            if (thirdInput == null) {
                break bindViews;
            }
            missingId = 2131231000;
            TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231000);
            if (fourthInput == null) {
                break bindViews;
            }
            missingId = 2131231001;
            TextInputEditText fifthInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231001);
            if (fifthInput == null) {
                break bindViews;
            }
            missingId = 2131231008;
            FloatingActionButton photoButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131231008);
            if (photoButton == null) {
                break bindViews;
            }
            missingId = 2131231067;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231067) == null) {
                break bindViews;
            }
            missingId = 2131231094;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231094) == null) {
                break bindViews;
            }
            missingId = 2131231089;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231089) == null) {
                break bindViews;
            }
            missingId = 2131231098;
            AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231098);
            if (profileImage == null) {
                break bindViews;
            }
            missingId = 2131231107;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231107) == null) {
                break bindViews;
            }
            missingId = 2131231145;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231145) == null) {
                break bindViews;
            }
            missingId = 2131231146;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231146) == null) {
                break bindViews;
            }
            missingId = 2131231147;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231147) == null) {
                break bindViews;
            }
            missingId = 2131231116;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231116) == null) {
                break bindViews;
            }
            missingId = 2131231148;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231148) == null) {
                break bindViews;
            }
            missingId = 2131231150;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231150) == null) {
                break bindViews;
            }
            missingId = 2131231151;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231151) == null) {
                break bindViews;
            }
            missingId = 2131231152;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231152) == null) {
                break bindViews;
            }
            missingId = 2131231144;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231144) == null) {
                break bindViews;
            }
            // The inflated root is cast to ConstraintLayout and becomes both the binding root and
            // the content view.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131231304;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, 2131231304) == null) {
                break bindViews;
            }
            missingId = 2131231305;
            if ((MaterialRadioButton) ViewBindings.findChildViewById(view, 2131231305) == null) {
                break bindViews;
            }
            missingId = 2131231312;
            RadioGroup genderGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131231312);
            if (genderGroup == null) {
                break bindViews;
            }
            missingId = 2131231374;
            AppCompatSpinner citySpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131231374);
            if (citySpinner == null) {
                break bindViews;
            }
            missingId = 2131231377;
            AppCompatSpinner townshipSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131231377);
            if (townshipSpinner == null) {
                break bindViews;
            }
            missingId = 2131231446;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231446) == null) {
                break bindViews;
            }
            missingId = 2131231447;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231447) == null) {
                break bindViews;
            }
            missingId = 2131231448;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231448) == null) {
                break bindViews;
            }
            missingId = 2131231449;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231449) == null) {
                break bindViews;
            }
            missingId = 2131231450;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231450) == null) {
                break bindViews;
            }
            missingId = 2131231451;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231451) == null) {
                break bindViews;
            }
            missingId = 2131231474;
            View headerView = ViewBindings.findChildViewById(view, 2131231474);
            if (headerView == null) {
                break bindViews;
            }
            // The header child is bound separately. Its titleView and toolbar are used below for
            // the screen title and back navigation.
            CategoryHolder header = CategoryHolder.bind(headerView);
            missingId = 2131231524;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231524) == null) {
                break bindViews;
            }
            missingId = 2131231525;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231525) == null) {
                break bindViews;
            }
            missingId = 2131231533;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231533) == null) {
                break bindViews;
            }
            missingId = 2131231534;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231534) == null) {
                break bindViews;
            }
            this.binding = new SignUpBinding(layout, termsButton, nextButton, checkBox, firstInput,
                    dateInput, thirdInput, fourthInput, fifthInput, photoButton,
                    profileImage, genderGroup, citySpinner, townshipSpinner, header);
            this.setContentView(layout);
            // The date field and selectedDate are both formatted from this one Calendar, so they
            // always describe the same day.
            Calendar today = Calendar.getInstance();
            this.calendar = today;
            this.binding.dateInput.setText(this.displayDateFormat.format(today.getTime()));
            DateFormat apiFormat = this.apiDateFormat;
            this.selectedDate = apiFormat.format(this.calendar.getTime());
            ((AppCompatTextView) this.binding.headerBinding.titleView).setText(this.getString(R.string.sign_up_title));
            ((Toolbar) this.binding.headerBinding.toolbar).setNavigationOnClickListener(new SignUpClickListener(this, 0));
            // The progress dialog cannot be cancelled by the user. It stays up until a callback
            // calls hideProgress.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setCancelable(false);
            builder.setView(R.layout.progressbar_dialog);
            this.progressDialog = builder.create();
            ViewModelLazy viewModelLazy = this.viewModelDelegate;
            ((RegisterViewModel) viewModelLazy.getValue()).listener = this;
            this.binding.nextButton.setOnClickListener(new SignUpClickListener(this, 1));
            this.binding.dateInput.setOnClickListener(new SignUpClickListener(this, 2));
            this.binding.genderGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener(this, 1));
            this.binding.termsButton.setOnClickListener(new SignUpClickListener(this, 3));
            this.binding.photoButton.setOnClickListener(new SignUpClickListener(this, 4));
            // The dialog is shown right before the request. onPreloadLoaded, showError and
            // showRetryDialog are the callbacks that hide it again.
            try {
                Dialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception e) {
            }

            RegisterViewModel viewModel = (RegisterViewModel) viewModelLazy.getValue();
            try {
                // The request is queued asynchronously, and its result is handled by a
                // RegisterCallback built with this view model and 2.
                viewModel.apiService.registerPreload(new EmptyRequest())
                        .enqueue(new RegisterCallback(viewModel, 2));
            } catch (Exception e) {
                // Only exceptions thrown while building or queuing the call land here. The message
                // goes through IntentFactory.parseErrorMessage and is reported with the code "-1"
                // to the listener, which is this activity's showError.
                ErrorCallback listener = viewModel.listener;
                if (listener != null) {
                    listener.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                }
            }
            // The township spinner starts with one placeholder entry with id 0, and that entry is
            // preselected until onTownshipsLoaded supplies a list.
            this.townships = new ArrayList();
            TownshipVO township = new TownshipVO();
            township.setId(0);
            township.setName(this.getString(R.string.select_township));
            this.townships.add(township);
            this.selectedTownship = (TownshipVO) this.townships.get(0);
            this.populateTownships();
            return;
        }
        // Reached only by a break out of bindViews. getResourceName turns the failing id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showError(String message, String code) {
        this.hideProgress();

        try {
            MessageDialog dialog = new MessageDialog(this, 2, 0);
            String title = this.getString(R.string.error_dialog_title);
            dialog.showMessage(title, message);
        } catch (Exception e) {
        }

    }

    @Override
    public final void pickImage() {
        // A value of 2 starts ImagePicker on the camera, and its result goes to an
        // ImageResultCallback built with 5 and this activity. Any other value launches the system
        // pick intent on external images through galleryLauncher.
        if (this.imageSource == 2) {
            ImagePicker pickerBuilder = new ImagePicker(this);
            pickerBuilder.source = ImageSource.CAMERA;
            // 1024 × 1024 gives 1,048,576 as the picker's maxSize.
            pickerBuilder.maxSize = 1024L * 1024L;
            pickerBuilder.start(new ImageResultCallback(5, this));
        } else {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.galleryLauncher.launch(intent);
        }

    }

    @Override
    public final void onPermissionDenied() {
        this.showToast("Need To Allow Permission");
    }

    @Override
    public final void onPreloadLoaded(RegisterPreloadResponse response) {
        this.hideProgress();
        RegisterPreloadResponseVO data = response.getData();
        if (data != null) {
            List<CityVO> cityList = data.getCityList();
            // A new list is built on each call. For three returned cities it holds four entries,
            // with the placeholder at index 0, and selectedCity is reset to that placeholder.
            this.cities = new ArrayList();
            CityVO placeholder = new CityVO();
            placeholder.setId(0);
            placeholder.setName(this.getString(R.string.select_city));
            this.cities.add(placeholder);
            // addAll needs cityList to be non-null.
            this.cities.addAll((Collection) cityList);
            this.selectedCity = (CityVO) this.cities.get(0);
            LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(this, this.cities, 0);
            this.binding.citySpinner.setAdapter(adapter);
            this.binding.citySpinner.setOnItemSelectedListener(new SignUpSpinnerItemListener(this, 0));
        }

    }

    @Override
    public final void showRetryDialog(String message, String code) {
        this.hideProgress();

        try {
            (new MessageDialog(this, 2, 0)).showWithListener((ProfileDialogListener) this);
        } catch (Exception e) {
        }

    }

    /**
     * The list is used exactly as received. Any placeholder entry has to come from the caller.
     * The old position is forgotten, so the spinner's first item of the new list is taken.
     */
    @Override
    public final void onTownshipsLoaded(List townships) {
        this.townships = townships;
        this.townshipPosition = -1;
        this.populateTownships();
    }

    @Override
    public final void onUserLoaded(UserResponse response) {
        this.hideProgress();
    }

    @Override
    public final void onValidated(RegisterValidateResponse response) {
        this.hideProgress();
        RegisterValidateResponseVO data = response.getData();
        if (data != null) {
            RegisterRequest request = this.registerRequest;
            if (request != null) {
                // String.valueOf turns the returned security key into the text stored on the
                // request.
                request.setSecurityKey(String.valueOf(data.getSecurityKey()));
                int expiryMinutes = data.getOptExpiryMinute();
                request = this.registerRequest;
                if (request != null) {
                    // The static fields must be filled before startActivity, because OtpActivity
                    // reads the request, the register-flow flag and the validity minutes from
                    // them.
                    OtpActivity.registerRequest = request;
                    OtpActivity.isRegisterFlow = true;
                    OtpActivity.registrationOtpValidityMinutes = expiryMinutes;
                    this.startActivity(new Intent(this, OtpActivity.class));
                    // finish closes the sign-up screen once OtpActivity has been started.
                    this.finish();
                }
            }
        }

    }
}
