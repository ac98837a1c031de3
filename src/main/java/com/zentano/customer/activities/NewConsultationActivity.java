/*
 * Builds the form for requesting a consultation in the category held in the static
 * selectedCategory, loads that category's preload data through ConsultationViewModel, and opens
 * PaymentActivity when a consultation comes back with data. onCreate binds every view and fails on
 * the first missing one, seeds both persons' birth date and time with the current moment, shows a
 * blocking loading dialog, and enqueues the preload request with this activity registered as the
 * view model's listener. onPreloadLoaded then fills the labels, shows or hides the gender and
 * second-person sections, builds the city list, and copies the user's own details into the
 * first-person fields when rbMyself is checked. Both township spinners read one shared townships
 * list, and rebinding either one resets its stored position to -1. Every response and error
 * callback dismisses the loading dialog except onConsultationListLoaded and onListUpdated.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.CancelListener;
import app.ui.handlers.CheckedChangeListener;
import app.ui.handlers.DateSetListener;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.ItemSelectedListener;
import app.ui.handlers.NewConsultationCheckedListener;
import app.ui.handlers.NewConsultationClickListener;
import app.ui.handlers.TimeSetListener;
import app.ui.handlers.ViewModelFactoryProvider;

import adapters.LocationSpinnerAdapter;

import app.ui.binding.ConsultationBinding;

import listeners.ConsultationItemListener;

import app.listeners.ErrorCallback;

import app.callbacks.ConsultationCallback;

import app.ui.handlers.ViewModelAccessor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.models.CategoryVO;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.ConsultationPreloadVO;
import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.ConsultationPreloadRequest;
import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.viewmodels.ConsultationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import util.HtmlUtils;

import holders.CategoryHolder;

public final class NewConsultationActivity extends BaseActivity implements ConsultationItemListener {

    /**
     * Assigned once in onCreate after every child view is found. Every other method reaches its
     * views through it, so none of them may run before onCreate has set it.
     */
    public ConsultationBinding binding;

    /**
     * getValue builds the ConsultationViewModel on its first call and returns the same instance
     * after that. The three accessors supply the store, the factory and the creation extras, as
     * their inline notes say.
     */
    public final ViewModelLazy viewModelLazy;
    
    /**
     * Kept after it is built, because showBirthDatePicker builds a new date picker only while this
     * field is null. The time picker is replaced on every call.
     */
    public DatePickerDialog birthDatePicker;
    public TimePickerDialog birthTimePicker;
    
    /**
     * Captured once in onCreate and used only to seed the four birth date and time strings, so
     * both persons start from the same instant.
     */
    public Calendar calendar;
    public static int selectedCategoryId = -1;
    /**
     * Static, so it outlives a single activity instance. onCreate reads its title for the header
     * and its id for the preload request.
     */
    public static CategoryVO selectedCategory;
    
    /**
     * populateCities and resetTownships put the first person's city and township back on their
     * placeholder entries.
     */
    public CityVO firstPersonCity;
    public CityVO secondPersonCity;
    public TownshipVO firstPersonTownship;
    public TownshipVO secondPersonTownship;
    
    /**
     * The two township positions are set to -1 each time their spinner gets a new adapter.
     */
    public int firstCityPosition;
    public int secondCityPosition;
    public int firstTownshipPosition;
    public int secondTownshipPosition;

    /**
     * These start empty. onCreate sets them to the current date and time, and fillPersonDetails
     * either copies the preload values into the first-person pair or empties it again.
     */
    public String firstPersonBirthDate = "";
    public String secondPersonBirthDate = "";
    public String firstPersonBirthTime = "";
    public String secondPersonBirthTime = "";
    /**
     * Both start at 1. fillPersonDetails reads 1 in the preload gender as female.
     */
    public int firstPersonGender = 1;
    public int secondPersonGender = 1;

    /**
     * After populateCities, index 0 holds a placeholder city with id 0, followed by the server's
     * cities in order. Both city spinners are built over this one list.
     */
    public ArrayList cities = new ArrayList();
    /**
     * Shared by both township spinners. After resetTownships it holds only the placeholder
     * township with id 0, until onListUpdated swaps in a new list.
     */
    public List townships = new ArrayList();

    /**
     * Locale.US keeps digits and AM/PM markers the same whatever the device locale is. This format
     * gives day, month and four-digit year, separated by slashes.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
    public final SimpleDateFormat compactDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.US);
    /**
     * A 12-hour clock with a marker, so 14:05 is formatted as "02:05 PM". This matches the 12-hour
     * mode of the time picker.
     */
    public final SimpleDateFormat birthTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

    /**
     * Built in onCreate as a non-cancelable dialog, so the user cannot dismiss it. It stays up
     * until a callback calls dismissLoadingDialog.
     */
    public AlertDialog loadingDialog;

    /**
     * Only the lazy holder is set up here. No view model exists until getViewModel is first called
     * in onCreate.
     */
    public NewConsultationActivity() {
        this.viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ConsultationViewModel.class),
                new ViewModelAccessor(this, 19), // view model store
                new ViewModelAccessor(this, 18), // view model factory
                new ViewModelFactoryProvider(this, 7) // creation extras
        );
    }

    /**
     * The loading dialog is dismissed first, so it also closes when data is null and the form
     * simply stays open.
     */
    @Override
    public final void onConsultationResponse(ConsultationResponse response) {
        this.dismissLoadingDialog();
        ConsultationVO data = response.getData();
        if (data != null) {
            // The new consultation's id goes to PaymentActivity. finish() then removes this form,
            // so going back from payment does not return to it.
            startActivity(PaymentActivity.Companion.createIntentWithId(this, data.getId()));
            finish();
        }
    }

    /**
     * List results do nothing on this screen, and the loading dialog is left as it is.
     */
    @Override
    public final void onConsultationListLoaded(ConsultationListResponse response) {
    }

    /**
     * A null data payload only closes the loading dialog, and the form keeps its defaults from
     * onCreate.
     */
    @Override
    public final void onPreloadLoaded(ConsultationPreloadResponse response) {
        this.dismissLoadingDialog();
        ConsultationPreloadVO data = response.getData();
        if (data != null) {
            // This has to run before fillPersonDetails below, because that method looks up the
            // user's city id in this.cities.
            this.populateCities(data.getCityList());
            
            // The labels pass through HtmlUtils.fromHtml, so the server may send markup in them.
            this.binding.tvNameLabel.setText(HtmlUtils.fromHtml(data.getNameLabel()));
            this.binding.tvTopicLabel.setText(HtmlUtils.fromHtml(data.getTopicLabel()));

            // View visibility bindings
            if (data.getShowGender()) {
                this.binding.tvGenderLabel.setVisibility(View.VISIBLE);
                this.binding.genderLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvGenderLabel.setVisibility(View.GONE);
                this.binding.genderLayout.setVisibility(View.GONE);
            }

            // First person fields bindings
            this.binding.tvDateOfBirthLabel.setText(HtmlUtils.fromHtml(data.getFirstPersonDateOfBirthLabel()));
            this.binding.tvBirthPlaceLabel.setText(HtmlUtils.fromHtml(data.getFirstPersonBirthPlaceLabel()));

            // Second person fields bindings
            if (data.getRequiredSecondPerson()) {
                this.binding.tilSecondDate.setVisibility(View.VISIBLE);
                this.binding.tilSecondTime.setVisibility(View.VISIBLE);
                this.binding.tvSecondDateOfBirthLabel.setVisibility(View.VISIBLE);
                this.binding.tvSecondPersonTitle.setVisibility(View.VISIBLE);
                this.binding.tvSecondDateOfBirthLabel.setText(HtmlUtils.fromHtml(data.getSecondPersonDateOfBirthLabel()));
                this.binding.tvSecondBirthPlaceLabel.setVisibility(View.VISIBLE);
                this.binding.tvSecondBirthPlaceLabel.setText(HtmlUtils.fromHtml(data.getSecondPersonBirthPlaceLabel()));
                this.binding.secondPersonCard.setVisibility(View.VISIBLE);
                this.binding.secondPersonDetailsCard.setVisibility(View.VISIBLE);
            } else {
                // The hidden branch leaves the text of the second-person labels untouched and
                // changes only their visibility.
                this.binding.tilSecondDate.setVisibility(View.GONE);
                this.binding.tilSecondTime.setVisibility(View.GONE);
                this.binding.tvSecondDateOfBirthLabel.setVisibility(View.GONE);
                this.binding.tvSecondPersonTitle.setVisibility(View.GONE);
                this.binding.tvSecondBirthPlaceLabel.setVisibility(View.GONE);
                this.binding.secondPersonCard.setVisibility(View.GONE);
                this.binding.secondPersonDetailsCard.setVisibility(View.GONE);
            }

            // The user's own details are copied in only if rbMyself is already checked when the
            // data arrives. Otherwise the fields keep their current values until the choice
            // changes.
            if (this.binding.rgPersonType.getCheckedRadioButtonId() == R.id.rbMyself) {
                this.fillPersonDetails(R.id.rbMyself, data);
            }

            // A RadioGroup keeps a single change listener, so this replaces the one set in
            // onCreate. From now on, every change of person type is handled with this preload
            // data.
            this.binding.rgPersonType.setOnCheckedChangeListener(new CheckedChangeListener(this, data));
        }
    }

    @Override
    public final void onListUpdated(List townships, boolean isSecondPerson) {
        // This replaces the shared list but rebinds only the spinner for the person named by
        // isSecondPerson. The other spinner keeps the adapter it was given earlier.
        this.townships = townships;
        // Each binder also resets that spinner's stored position to -1 before attaching the new
        // adapter.
        if (isSecondPerson) {
            this.bindSecondPersonTownshipSpinner();
        } else {
            this.bindFirstPersonTownshipSpinner();
        }
    }

    /**
     * The detail response is not read here; only the loading dialog is closed.
     */
    @Override
    public final void onDetailLoaded(ConsultationResponse response) {
        this.dismissLoadingDialog();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This runs before the category check, so it happens even when the screen then closes at
        // once.
        this.injectViewModels(bundle);
        // Restored after the process was killed, the static category is gone: the screen closes.
        if (selectedCategory == null) {
            finish();
            return;
        }
        // The layout is inflated without a parent, and the root is later used as a
        // ConstraintLayout for both the binding and setContentView.
        View root = this.getLayoutInflater().inflate(R.layout.activity_new_consultation, null, false);
        // Before each lookup, id is set to the resource being searched for. So when a lookup
        // returns null and the nesting ends, id names the view that was missing.
        int id = 2131230824;

        // Every required child view must exist; otherwise fail with the missing view's resource name.
        MaterialButton butDone = (MaterialButton) ViewBindings.findChildViewById(root, 2131230824);
        // Only after every view is found: the binding is built, the content is set, and the
        // loading dialog is created before anything shows it. The same calendar instant fills all
        // four birth strings. The click and checked listeners are attached, the dialog is shown,
        // and the township spinners are reset to their placeholder. The view model's listener is
        // set before the request is enqueued, so the catch block can report an error through this
        // activity with the code "-1". A successful path returns here and never reaches the throw
        // below.
        if (butDone != null) { id = 2131230873; if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131230873) != null) { id = 2131230886; if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131230886) != null) { id = 2131230888; ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131230888); if (cl != null) { id = 2131230930; if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131230930) != null) { id = 2131230915; if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131230915) != null) { id = 2131230926; MaterialCardView mcvPerson1 = (MaterialCardView) ViewBindings.findChildViewById(root, 2131230926); if (mcvPerson1 != null) { id = 2131230927; MaterialCardView mcvPerson2 = (MaterialCardView) ViewBindings.findChildViewById(root, 2131230927); if (mcvPerson2 != null) { id = 2131230928; if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131230928) != null) { id = 2131230990; TextInputEditText etFirstName = (TextInputEditText) ViewBindings.findChildViewById(root, 2131230990); if (etFirstName != null) { id = 2131230983; TextInputEditText etFirstPhone = (TextInputEditText) ViewBindings.findChildViewById(root, 2131230983); if (etFirstPhone != null) { id = 2131230987; TextInputEditText etFirstDate = (TextInputEditText) ViewBindings.findChildViewById(root, 2131230987); if (etFirstDate != null) { id = 2131231002; TextInputEditText etFirstBirthplace = (TextInputEditText) ViewBindings.findChildViewById(root, 2131231002); if (etFirstBirthplace != null) { id = 2131231003; TextInputEditText etSecondName = (TextInputEditText) ViewBindings.findChildViewById(root, 2131231003); if (etSecondName != null) { id = 2131231004; TextInputEditText etSecondPhone = (TextInputEditText) ViewBindings.findChildViewById(root, 2131231004); if (etSecondPhone != null) { id = 2131230988; TextInputEditText etSecondDate = (TextInputEditText) ViewBindings.findChildViewById(root, 2131230988); if (etSecondDate != null) { id = 2131231067; if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131231067) != null) { id = 2131231093; if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131231093) != null) { id = 2131231094; if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131231094) != null) { id = 2131231085; if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131231085) != null) { id = 2131231086; if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131231086) != null) { id = 2131231089; if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131231089) != null) { id = 2131231107; AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231107); if (toolbarTitle != null) { id = 2131231109; if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131231109) != null) { id = 2131231110; AppCompatTextView tvSecondPersonTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231110); if (tvSecondPersonTitle != null) { id = 2131231116; AppCompatTextView tvCityLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231116); if (tvCityLabel != null) { id = 2131231124; AppCompatTextView tvTownshipLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231124); if (tvTownshipLabel != null) { id = 2131231129; if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131231129) != null) { id = 2131231135; AppCompatTextView tvNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231135); if (tvNameLabel != null) { id = 2131231136; AppCompatTextView tvPhoneLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231136); if (tvPhoneLabel != null) { id = 2131231137; AppCompatTextView tvGenderLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231137); if (tvGenderLabel != null) { id = 2131231141; if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131231141) != null) { id = 2131231143; AppCompatTextView tvTopicLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231143); if (tvTopicLabel != null) { ConstraintLayout clRoot = (ConstraintLayout) root; id = 2131231299; RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(root, 2131231299); if (rbMale != null) { id = 2131231300; RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(root, 2131231300); if (rbFemale != null) { id = 2131231301; if ((RadioButton) ViewBindings.findChildViewById(root, 2131231301) != null) { id = 2131231302; if ((RadioButton) ViewBindings.findChildViewById(root, 2131231302) != null) { id = 2131231311; RadioGroup rgFirstPersonGender = (RadioGroup) ViewBindings.findChildViewById(root, 2131231311); if (rgFirstPersonGender != null) { id = 2131231312; RadioGroup rgSecondPersonGender = (RadioGroup) ViewBindings.findChildViewById(root, 2131231312); if (rgSecondPersonGender != null) { id = 2131231342; if ((NestedScrollView) ViewBindings.findChildViewById(root, 2131231342) != null) { id = 2131231374; AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, 2131231374); if (appCompatSpinner != null) { id = 2131231375; AppCompatSpinner appCompatSpinner2 = (AppCompatSpinner) ViewBindings.findChildViewById(root, 2131231375); if (appCompatSpinner2 != null) { id = 2131231376; AppCompatSpinner appCompatSpinner3 = (AppCompatSpinner) ViewBindings.findChildViewById(root, 2131231376); if (appCompatSpinner3 != null) { id = 2131231377; AppCompatSpinner appCompatSpinner4 = (AppCompatSpinner) ViewBindings.findChildViewById(root, 2131231377); if (appCompatSpinner4 != null) { id = 2131231447; if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131231447) != null) { id = 2131231440; if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131231440) != null) { id = 2131231444; if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131231444) != null) { id = 2131231452; TextInputLayout tilBirthDate = (TextInputLayout) ViewBindings.findChildViewById(root, 2131231452); if (tilBirthDate != null) { id = 2131231453; TextInputLayout tilBirthTime = (TextInputLayout) ViewBindings.findChildViewById(root, 2131231453); if (tilBirthTime != null) { id = 2131231454; if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131231454) != null) { id = 2131231445; if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131231445) != null) { id = 2131231466; View rlCategory = ViewBindings.findChildViewById(root, 2131231466); if (rlCategory != null) { CategoryHolder toolbarBinding = CategoryHolder.bind(rlCategory); id = 2131231535; AppCompatTextView tvToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131231535); if (tvToolbarTitle != null) { id = 2131231547; if (ViewBindings.findChildViewById(root, 2131231547) != null) { this.binding = new ConsultationBinding(clRoot, butDone, cl, mcvPerson1, mcvPerson2, etFirstName, etFirstPhone, etFirstDate, etFirstBirthplace, etSecondName, etSecondPhone, etSecondDate, toolbarTitle, tvSecondPersonTitle, tvCityLabel, tvTownshipLabel, tvNameLabel, tvPhoneLabel, tvGenderLabel, tvTopicLabel, rbMale, rbFemale, rgFirstPersonGender, rgSecondPersonGender, appCompatSpinner, appCompatSpinner2, appCompatSpinner3, appCompatSpinner4, tilBirthDate, tilBirthTime, toolbarBinding, tvToolbarTitle); this.setContentView(clRoot); AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131951935); builder.setCancelable(false); builder.setView(2131427399); AlertDialog dialog = builder.create(); this.loadingDialog = dialog; ((AppCompatTextView) this.binding.toolbarLayout.title).setText(this.getString(2131886339)); ((Toolbar) this.binding.toolbarLayout.toolbar).setNavigationOnClickListener(new NewConsultationClickListener(this, 5)); Calendar cal = Calendar.getInstance(); this.calendar = cal; this.firstPersonBirthDate = this.dateFormat.format(cal.getTime()); Calendar c2 = this.calendar; this.secondPersonBirthDate = this.dateFormat.format(c2.getTime()); this.firstPersonBirthTime = this.birthTimeFormat.format(c2.getTime()); Calendar c3 = this.calendar; this.secondPersonBirthTime = this.birthTimeFormat.format(c3.getTime()); this.binding.etDateOfBirth.setOnClickListener(new NewConsultationClickListener(this, 0)); this.binding.etSecondDateOfBirth.setOnClickListener(new NewConsultationClickListener(this, 1)); this.binding.etBirthTime.setOnClickListener(new NewConsultationClickListener(this, 2)); this.binding.etSecondBirthTime.setOnClickListener(new NewConsultationClickListener(this, 3)); this.binding.rgGender.setOnCheckedChangeListener(new NewConsultationCheckedListener(this, 0)); this.binding.rgPersonType.setOnCheckedChangeListener(new NewConsultationCheckedListener(this, 1)); this.binding.btnDone.setOnClickListener(new NewConsultationClickListener(this, 4)); try { if (this.loadingDialog != null) { this.loadingDialog.show(); } } catch (Exception e) {} String title = String.valueOf(selectedCategory.getTitle()); this.binding.tvCategoryTitle.setText(title); this.resetTownships(); this.getViewModel().listener = this; ConsultationViewModel model = this.getViewModel(); int categoryId = selectedCategory.getId(); try { model.apiService.consultationPreload(new ConsultationPreloadRequest(categoryId)).enqueue(new ConsultationCallback(model, 3)); } catch (Exception e) { ErrorCallback listener = model.listener; if (listener != null) { listener.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1"); } } return; }}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // the id that failed, taken from root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * A new picker is built and shown only while birthDatePicker is null. The isSecondPerson flag
     * is fixed into its DateSetListener at that moment.
     */
    public final void showBirthDatePicker(boolean isSecondPerson) {
        if (this.birthDatePicker == null) {
            Calendar cal = Calendar.getInstance();
            // MONTH is zero-based,
            // which is the same convention DatePickerDialog expects, so the picker opens on today.
            this.birthDatePicker = new DatePickerDialog(this, new DateSetListener(isSecondPerson, this), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            DatePicker dp = this.birthDatePicker.getDatePicker();
            // The maximum is the current moment, so no later day can be picked as a birth date.
            dp.setMaxDate(new Date().getTime());
            this.birthDatePicker.show();
            // The cancel listener is attached after show(), so cancelling is handled by
            // CancelListener variant 1.
            this.birthDatePicker.setOnCancelListener(new CancelListener(this, 1));
        }
    }

    /**
     * Unlike the date picker, a new time picker is built on every call and replaces the previous
     * field value. It opens at the current hour and minute.
     */
    public final void showBirthTimePicker(boolean isSecondPerson) {
        Calendar cal = Calendar.getInstance();
        // The final false chooses the 12-hour picker, which matches the "hh:mm a" format used for
        // birth times.
        this.birthTimePicker = new TimePickerDialog(this, new TimeSetListener(isSecondPerson, this), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false);
        this.birthTimePicker.show();
        this.birthTimePicker.setOnCancelListener(new CancelListener(this, 0));
    }

    /**
     * Any exception from dismiss is swallowed. Calling this when the dialog was never shown, or
     * when the window has already gone, therefore does not crash the screen.
     */
    public final void dismissLoadingDialog() {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {}
    }

    /**
     * Always rebuilds from scratch. For example, a cityList of 3 cities gives a list of 4 with the
     * placeholder at index 0, and an empty cityList leaves only the placeholder.
     */
    public final void populateCities(List cityList) {
        this.cities = new ArrayList();
        CityVO defaultCity = new CityVO();
        defaultCity.setId(Integer.valueOf(0));
        defaultCity.setName(this.getString(R.string.select_city));
        this.cities.add(defaultCity);
        this.cities.addAll(cityList);
        // The first person's city goes back to the placeholder, whatever was chosen before.
        this.firstPersonCity = (CityVO) this.cities.get(0);
        
        // Each spinner gets its own adapter over the same cities list, and each gets its own
        // listener variant: 0 for the first spinner, 1 for the second.
        LocationSpinnerAdapter cityAdapter = new LocationSpinnerAdapter(this, this.cities, 0);
        this.binding.spinnerCity.setAdapter(cityAdapter);
        this.binding.spinnerCity.setOnItemSelectedListener(new ItemSelectedListener(this, 0));
        
        LocationSpinnerAdapter secondCityAdapter = new LocationSpinnerAdapter(this, this.cities, 0);
        this.binding.spinnerSecondCity.setAdapter(secondCityAdapter);
        this.binding.spinnerSecondCity.setOnItemSelectedListener(new ItemSelectedListener(this, 1));
    }

    /**
     * Builds a fresh one-entry list holding the placeholder township with id 0, and points the
     * first person's township at it.
     */
    public final void resetTownships() {
        this.townships = new ArrayList();
        TownshipVO defaultTownship = new TownshipVO();
        defaultTownship.setId(Integer.valueOf(0));
        defaultTownship.setName(this.getString(R.string.select_township));
        this.townships.add(defaultTownship);
        this.firstPersonTownship = (TownshipVO) this.townships.get(0);
        // Both spinners are rebound to the new list. Otherwise they would keep adapters over the
        // old townships list.
        this.bindSecondPersonTownshipSpinner();
        this.bindFirstPersonTownshipSpinner();
    }

    /**
     * checkedPersonTypeId is compared with the same id that onPreloadLoaded checks on rgPersonType. A match
     * fills the first-person fields from the preload data. Any other id clears them and rebuilds
     * the city and township lists.
     */
    public final void fillPersonDetails(int checkedPersonTypeId, ConsultationPreloadVO data) {
        if (checkedPersonTypeId == R.id.rbMyself) {
            this.binding.etName.setText(data.getName());
            this.binding.etPhone.setText(data.getPhoneNo());
            this.binding.etDateOfBirth.setText(data.getDateOfBirth());
            this.binding.etBirthTime.setText(data.getBirthTime());
            // the request sends these (the pickers set them too); the other branch empties them
            this.firstPersonBirthDate = data.getDateOfBirth();
            this.firstPersonBirthTime = data.getBirthTime();
            
            // A gender of 1 checks rbFemale; any other value checks rbMale. Both buttons are set
            // explicitly, so the result does not depend on their previous state.
            if (data.getGender() == 1) {
                this.binding.rbFemale.setChecked(true);
                this.binding.rbMale.setChecked(false);
            } else {
                this.binding.rbMale.setChecked(true);
                this.binding.rbFemale.setChecked(false);
            }

            // index follows the position in this.cities, placeholder included. With cities
            // [placeholder id 0, id 3, id 5] and a user city id of 5, the loop selects index 2.
            // Entries with a null id are skipped. If several entries match, the last one wins,
            // because the loop never stops early. With no match, the selection stays as it was.
            int index = 0;
            for (Object obj : this.cities) {
                CityVO cityObj = (CityVO) obj;
                Integer cityId = cityObj.getId();
                int userCityId = data.getCityId();
                if (cityId != null && cityId.intValue() == userCityId) {
                    this.binding.spinnerCity.setSelection(index);
                }
                index++;
            }
        } else {
            // Each field's Editable is checked for null before it is cleared, so an empty field is
            // simply passed over.
            Editable name = this.binding.etName.getText();
            if (name != null) name.clear();
            
            Editable phone = this.binding.etPhone.getText();
            if (phone != null) phone.clear();
            
            Editable date = this.binding.etDateOfBirth.getText();
            if (date != null) date.clear();
            
            Editable time = this.binding.etBirthTime.getText();
            if (time != null) time.clear();
            this.firstPersonBirthDate = "";
            this.firstPersonBirthTime = "";
            
            // The cleared form falls back to female, just as a preload gender of 1 would.
            this.binding.rbFemale.setChecked(true);
            this.binding.rbMale.setChecked(false);
            
            // The city list is rebuilt from the preload data, and the township list and both
            // township spinners go back to the placeholder.
            this.populateCities(data.getCityList());
            this.resetTownships();
        }
    }

    public final void bindSecondPersonTownshipSpinner() {
        // a new list starts unselected, so its first township (selected on attach) is taken
        this.secondTownshipPosition = -1;
        // The adapter is created with flag 1 instead of the 0 used for cities, and it is attached
        // to spinnerTownship with listener variant 2.
        LocationSpinnerAdapter townshipAdapter = new LocationSpinnerAdapter(this, this.townships, 1);
        this.binding.spinnerTownship.setAdapter(townshipAdapter);
        this.binding.spinnerTownship.setOnItemSelectedListener(new ItemSelectedListener(this, 2));
    }

    /**
     * This resets firstTownshipPosition to -1 and attaches a new adapter over the shared townships
     * list to spinnerSecondTownship, with listener variant 3.
     */
    public final void bindFirstPersonTownshipSpinner() {
        this.firstTownshipPosition = -1;
        LocationSpinnerAdapter townshipAdapter = new LocationSpinnerAdapter(this, this.townships, 1);
        this.binding.spinnerSecondTownship.setAdapter(townshipAdapter);
        this.binding.spinnerSecondTownship.setOnItemSelectedListener(new ItemSelectedListener(this, 3));
    }

    /**
     * Goes through the lazy holder, so the first call creates the view model and later calls get
     * the same instance.
     */
    public final ConsultationViewModel getViewModel() {
        return (ConsultationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * After the item id check, the call always falls through to super, so the superclass still
     * sees every menu item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.F().c();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The loading dialog is dismissed first, since the non-cancelable dialog would otherwise stay
     * up. The code argument is not read, and any failure while building or showing the error
     * dialog is swallowed.
     */
    @Override
    public final void showError(String message, String code) {
        this.dismissLoadingDialog();
        try {
            MessageDialog errorDialog = new MessageDialog(this, 2, 0);
            String title = this.getString(R.string.error_dialog_title);
            errorDialog.showError(title, message);
        } catch (Exception e) {}
    }

    /**
     * The message and type are not read. The retry dialog receives this activity and is shown
     * after the loading dialog is dismissed, and any exception is swallowed.
     */
    @Override
    public final void showRetryDialog(String message, String type) {
        this.dismissLoadingDialog();
        try {
            MessageDialog retryDialog = new MessageDialog(this, 2, 0);
            retryDialog.showRetry(this);
        } catch (Exception e) {}
    }
}
