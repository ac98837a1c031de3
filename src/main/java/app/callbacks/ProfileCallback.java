/*
 * Receives the replies to the four profile-screen requests and applies each one to the
 * edit-profile screen. The kind picks the request: 0 loads the profile into the form, 1 loads
 * townships, and 2 loads the city list and then starts a kind 0 profile request. Any other value
 * handles a profile update by copying the returned fields into the stored user. Because kind 2
 * builds the city list before asking for the profile, the kind 0 reply can select the user's city
 * in the spinner. Every branch casts the listener to EditProfileActivity, and unsuccessful replies
 * go to handleRawError.
 */
package app.callbacks;

import app.ui.handlers.SpinnerItemSelectedListener;

import listeners.ProfileActivityListener;

import app.checks.KotlinChecks;

import android.app.Dialog;


import com.zentano.customer.R;
import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.RegisterPreloadResponseVO;
import com.zentano.customer.models.TownshipListVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.models.UserVO;
import com.zentano.customer.network.request.EmptyRequest;
import com.zentano.customer.network.response.GetTownshipByCityIdResponse;
import com.zentano.customer.network.response.RegisterPreloadResponse;
import com.zentano.customer.network.response.UserResponse;
import com.zentano.customer.viewmodels.ProfileViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import adapters.LocationSpinnerAdapter;
import app.compat.ApiResponseChecks;
import app.support.AppContextHolder;
import app.ui.binding.ProfileBinding;
import app.ui.handlers.IntentFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for {@link com.zentano.customer.viewmodels.ProfileViewModel}
 * Retrofit calls.
 */
public final class ProfileCallback implements Callback {
    /**
     * Its listener is cast to EditProfileActivity in every branch, so any other
     * ProfileActivityListener implementation throws ClassCastException. Its static helpers handle
     * the non-success codes.
     */
    public final ProfileViewModel viewModel;
    /**
     * 0 means profile load, 1 townships, 2 city list, and anything else profile update. The value
     * must match the body type of the call it is enqueued on, or the cast in onResponse fails.
     */
    public final int kind;

    public ProfileCallback(ProfileViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = profileViewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // All four branches are identical. The throwable is not inspected, and the fixed
        // connectivity text goes to the activity's error dialog with code "-1".
        switch (this.kind) {
            case 0:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                ProfileViewModel profileViewModel = this.viewModel;
                ProfileActivityListener profileActivityListener = profileViewModel.listener;
                // The cast assumes the listener is the EditProfileActivity; a null listener skips
                // the dialog.
                if (profileActivityListener != null) {
                    ((EditProfileActivity) profileActivityListener).showErrorDialog("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 1:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                ProfileViewModel profileViewModel2 = this.viewModel;
                ProfileActivityListener profileActivityListener2 = profileViewModel2.listener;
                if (profileActivityListener2 != null) {
                    ((EditProfileActivity) profileActivityListener2).showErrorDialog("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 2:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                ProfileViewModel profileViewModel3 = this.viewModel;
                ProfileActivityListener profileActivityListener3 = profileViewModel3.listener;
                if (profileActivityListener3 != null) {
                    ((EditProfileActivity) profileActivityListener3).showErrorDialog("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                KotlinChecks.checkParameterNotNull("call", call);
                KotlinChecks.checkParameterNotNull("t", throwable);
                ProfileViewModel profileViewModel4 = this.viewModel;
                ProfileActivityListener profileActivityListener4 = profileViewModel4.listener;
                if (profileActivityListener4 != null) {
                    ((EditProfileActivity) profileActivityListener4).showErrorDialog("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Each kind follows the same pattern. First the body is cast and checked for null. Then
        // the code is matched by hash and equals: 49 for "1", 1444 for "-1", 1507423 for "1000"
        // and 1507455 for "1011". Finally the success path updates the screen, and everything else
        // goes to the shared view model helpers.
        switch (this.kind) {
            case 0:
                // When this check fails, control skips to handleRawError after the block.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    // The body is read as a UserResponse; a null body returns without any screen
                    // change.
                    UserResponse userResponse = (UserResponse) response.body();
                    if (userResponse != null) {
                        String responseCode = userResponse.getResponseCode();
                        ProfileViewModel profileViewModel = this.viewModel;
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        ProfileActivityListener profileActivityListener = profileViewModel.listener;
                                        if (!(profileActivityListener == null)) {
                                            EditProfileActivity editProfileActivity = (EditProfileActivity) profileActivityListener;
                                            // Exceptions from dismissing the progress dialog are
                                            // swallowed, so the form is still filled.
                                            try {
                                                Dialog dialog = editProfileActivity.dialog;
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            // A null user payload ends the call after the dialog
                                            // is dismissed.
                                            UserVO data = userResponse.getData();
                                            if (data != null) {
                                                ProfileBinding profileBinding = editProfileActivity.binding;
                                                // A null binding skips the whole form fill and ends
                                                // in the uninitialized-property error in the else
                                                // branch.
                                                if (profileBinding != null) {
                                                    // String.valueOf puts the text "null" into the field
                                                    // when the server omits the name; the phone field
                                                    // behaves the same way.
                                                    String name = String.valueOf(data.getName());
                                                    profileBinding.nameInput.setText(name);
                                                    String phone = String.valueOf(data.getPhoneNo());
                                                    profileBinding.phoneInput.setText(phone);
                                                    // The raw date of birth is parsed with the display
                                                    // format and reformatted with the API format into
                                                    // dateText. Any parse failure is swallowed and
                                                    // leaves dateText unchanged, including the text
                                                    // "null" produced by a missing date.
                                                    String rawDob = String.valueOf(data.getDateOfBirth());
                                                    try {
                                                        Date parse = editProfileActivity.displayDateFormat.parse(rawDob);
                                                        if (parse != null) {
                                                            String format = editProfileActivity.apiDateFormat.format(parse);
                                                            KotlinChecks.checkExpressionNotNull("format(...)", format);
                                                            editProfileActivity.dateText = format;
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                    // The input shows the raw server value, not the
                                                    // reformatted one kept in dateText.
                                                    String dobText = String.valueOf(data.getDateOfBirth());
                                                    profileBinding.birthDateInput.setText(dobText);
                                                    String gender = data.getGender();
                                                    // A null gender leaves selectedGender unchanged. A
                                                    // non-numeric string makes parseInt throw
                                                    // NumberFormatException out of this method, which
                                                    // stops the rest of the form fill.
                                                    if (gender != null) {
                                                        editProfileActivity.selectedGender = Integer.parseInt(gender);
                                                    }
                                                    // Only the exact string "2" checks the male option.
                                                    // Any other value, including null, checks the female
                                                    // option.
                                                    if (KotlinChecks.areEqual(data.getGender(), "2")) {
                                                        profileBinding.maleOption.setChecked(true);
                                                    } else {
                                                        profileBinding.femaleOption.setChecked(true);
                                                    }
                                                    // An empty items list skips city selection entirely.
                                                    // Otherwise each city's numeric id is turned into
                                                    // text and compared with the user's city id: for id
                                                    // 12, the text "12" must equal cityId exactly.
                                                    if (editProfileActivity.items.size() > 0) {
                                                        int size = editProfileActivity.items.size();
                                                        for (int i = 0; i < size; i++) {
                                                            // The first match wins because of the break. No
                                                            // match leaves selectedCity and the spinner position
                                                            // as kind 2 set them, which is the placeholder at
                                                            // index 0.
                                                            if (KotlinChecks.areEqual(String.valueOf(((CityVO) editProfileActivity.items.get(i)).getId()), data.getCityId())) {
                                                                editProfileActivity.selectedCity = (CityVO) editProfileActivity.items.get(i);
                                                                ProfileBinding profileBinding2 = editProfileActivity.binding;
                                                                if (profileBinding2 != null) {
                                                                    // The spinner position uses the same index i as
                                                                    // items, so spinner and selectedCity point at the
                                                                    // same entry.
                                                                    profileBinding2.countrySpinner.setSelection(i);
                                                                } else {
                                                                    KotlinChecks.throwUninitializedProperty("binding");
                                                                    throw null;
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // The binding is re-read from the activity before
                                                    // each use, and each read throws the
                                                    // uninitialized-property error if it is null.
                                                    ProfileBinding profileBinding3 = editProfileActivity.binding;
                                                    if (profileBinding3 == null) {
                                                        KotlinChecks.throwUninitializedProperty("binding");
                                                        throw null;
                                                    }
                                                    // The title label shows the point balance text as
                                                    // received, and may be null.
                                                    profileBinding3.titleLabel.setText(data.getPointBalanceText());
                                                    ProfileBinding profileBinding4 = editProfileActivity.binding;
                                                    if (profileBinding4 == null) {
                                                        KotlinChecks.throwUninitializedProperty("binding");
                                                        throw null;
                                                    }
                                                    // The Glide request is started from the root view.
                                                    // The user_square drawable is shown while loading
                                                    // and also when the load fails, for example when the
                                                    // image URL is null.
                                                    BaseRequestOptions requestOptions = (RequestBuilder) ((RequestBuilder) Glide.with(profileBinding4.root).load(data.getProfileImage()).placeholder(R.drawable.user_square)).error(R.drawable.user_square);
                                                    // centerCrop is applied before into, so the avatar
                                                    // view receives a cropped image.
                                                    RequestBuilder requestBuilder = (RequestBuilder) requestOptions.centerCrop();
                                                    ProfileBinding profileBinding5 = editProfileActivity.binding;
                                                    if (profileBinding5 == null) {
                                                        KotlinChecks.throwUninitializedProperty("binding");
                                                        throw null;
                                                    }
                                                    requestBuilder.into(profileBinding5.avatar);
                                                    return;
                                                } else {
                                                    // Reached when the binding was null at the start of
                                                    // the form fill.
                                                    KotlinChecks.throwUninitializedProperty("binding");
                                                    throw null;
                                                }
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        // "-1" goes to handleFailure and "1000" to handleResponse;
                                        // these are the same helpers used by every kind.
                                        ProfileViewModel.handleFailure(profileViewModel, userResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        ProfileViewModel.handleResponse(profileViewModel, userResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        ProfileActivityListener profileActivityListener2 = profileViewModel.listener;
                                        if (profileActivityListener2 != null) {
                                            ((EditProfileActivity) profileActivityListener2).showRetryDialog(String.valueOf(userResponse.getResponseMessage()), String.valueOf(userResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Null codes and codes outside the four handled ones end here.
                        ProfileViewModel.handleFailure(profileViewModel, userResponse);
                        return;
                    }
                    return;
                }
                // Every unsuccessful reply is passed to handleRawError, with its error body, which
                // may be null.
                ProfileViewModel.handleRawError(this.viewModel, response.errorBody());
                return;
            case 1:
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    // The body is read as a GetTownshipByCityIdResponse, and a null body returns
                    // silently.
                    GetTownshipByCityIdResponse getTownshipByCityIdResponse = (GetTownshipByCityIdResponse) response.body();
                    if (getTownshipByCityIdResponse != null) {
                        String responseCode2 = getTownshipByCityIdResponse.getResponseCode();
                        ProfileViewModel profileViewModel2 = this.viewModel;
                        if (responseCode2 != null) {
                            switch (responseCode2.hashCode()) {
                                case 49:
                                    if (responseCode2.equals("1")) {
                                        ProfileActivityListener profileActivityListener3 = profileViewModel2.listener;
                                        // With no listener registered, the township data is
                                        // discarded.
                                        if (profileActivityListener3 != null) {
                                            // Both the data and its township list go through
                                            // checkNotNull before the activity is touched, and the
                                            // data is cast to TownshipListVO.
                                            Object data2 = getTownshipByCityIdResponse.getData();
                                            KotlinChecks.checkNotNull(data2);
                                            List<TownshipVO> townshipList = ((TownshipListVO) data2).getTownshipList();
                                            KotlinChecks.checkNotNull(townshipList);
                                            EditProfileActivity editProfileActivity2 = (EditProfileActivity) profileActivityListener3;
                                            // The list is stored on the activity first and then
                                            // setupTownshipSpinner is called. The assignment
                                            // replaces any townships loaded earlier.
                                            editProfileActivity2.townships = townshipList;
                                            editProfileActivity2.setupTownshipSpinner();
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode2.equals("-1")) {
                                        ProfileViewModel.handleFailure(profileViewModel2, getTownshipByCityIdResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode2.equals("1000")) {
                                        ProfileViewModel.handleResponse(profileViewModel2, getTownshipByCityIdResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode2.equals("1011")) {
                                        ProfileActivityListener profileActivityListener4 = profileViewModel2.listener;
                                        if (profileActivityListener4 != null) {
                                            ((EditProfileActivity) profileActivityListener4).showRetryDialog(String.valueOf(getTownshipByCityIdResponse.getResponseMessage()), String.valueOf(getTownshipByCityIdResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Unknown or null codes are reported through handleFailure, as in the
                        // other kinds.
                        ProfileViewModel.handleFailure(profileViewModel2, getTownshipByCityIdResponse);
                        return;
                    }
                    return;
                }
                ProfileViewModel.handleRawError(this.viewModel, response.errorBody());
                return;
            case 2:
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    // The body is read as a RegisterPreloadResponse, and only its city list is
                    // used.
                    RegisterPreloadResponse registerPreloadResponse = (RegisterPreloadResponse) response.body();
                    if (registerPreloadResponse != null) {
                        String responseCode3 = registerPreloadResponse.getResponseCode();
                        ProfileViewModel profileViewModel3 = this.viewModel;
                        if (responseCode3 != null) {
                            switch (responseCode3.hashCode()) {
                                case 49:
                                    if (responseCode3.equals("1")) {
                                        ProfileActivityListener profileActivityListener5 = profileViewModel3.listener;
                                        if (!(profileActivityListener5 == null)) {
                                            EditProfileActivity editProfileActivity3 = (EditProfileActivity) profileActivityListener5;
                                            RegisterPreloadResponseVO data3 = registerPreloadResponse.getData();
                                            if (data3 != null) {
                                                // A fresh items list starts with a placeholder city
                                                // of id 0, named by the select_option string,
                                                // followed by the server's cities. For three cities
                                                // the list has four entries, and the k-th server
                                                // city sits at index k. A null city list makes
                                                // addAll throw NullPointerException.
                                                List<CityVO> cityList = data3.getCityList();
                                                editProfileActivity3.items = new ArrayList<>();
                                                CityVO cityVO = new CityVO();
                                                cityVO.setId(0);
                                                cityVO.setName(editProfileActivity3.getString(R.string.select_option));
                                                editProfileActivity3.items.add(cityVO);
                                                editProfileActivity3.items.addAll(cityList);
                                                // The placeholder is the initial selection, so no
                                                // real city is chosen until the profile reply
                                                // matches one.
                                                editProfileActivity3.selectedCity = (CityVO) editProfileActivity3.items.get(0);
                                                // The adapter gets the same items instance that the
                                                // kind 0 branch later scans to pick the spinner
                                                // position.
                                                LocationSpinnerAdapter citySpinnerAdapter = new LocationSpinnerAdapter(editProfileActivity3, editProfileActivity3.items, 0);
                                                ProfileBinding profileBinding3 = editProfileActivity3.binding;
                                                if (profileBinding3 != null) {
                                                    profileBinding3.countrySpinner.setAdapter(citySpinnerAdapter);
                                                    ProfileBinding profileBinding4 = editProfileActivity3.binding;
                                                    if (profileBinding4 != null) {
                                                        // The selection listener is attached after the
                                                        // adapter, so it observes the spinner holding the
                                                        // new list.
                                                        SpinnerItemSelectedListener spinnerItemSelectedListener = new SpinnerItemSelectedListener(0, editProfileActivity3);
                                                        profileBinding4.countrySpinner.setOnItemSelectedListener(spinnerItemSelectedListener);
                                                        // The profile is requested only at this point, after
                                                        // the city spinner exists, so that the kind 0 reply
                                                        // can select the user's city. The request goes
                                                        // through the activity's own view model, with a
                                                        // fresh kind 0 callback.
                                                        ProfileViewModel value = (ProfileViewModel) editProfileActivity3.profileViewModel.getValue();
                                                        try {
                                                            value.apiService.getProfile(new EmptyRequest()).enqueue(new ProfileCallback(value, 0));
                                                            return;
                                                        } catch (Exception e) {
                                                            ProfileActivityListener profileActivityListener6 = value.listener;
                                                            if (profileActivityListener6 != null) {
                                                                ((EditProfileActivity) profileActivityListener6).showErrorDialog(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                    }
                                                    // The binding is read again here and must still be
                                                    // set when the selection listener is attached.
                                                    KotlinChecks.throwUninitializedProperty("binding");
                                                    throw null;
                                                }
                                                // Reached when the binding is null before the
                                                // adapter can be attached.
                                                KotlinChecks.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode3.equals("-1")) {
                                        ProfileViewModel.handleFailure(profileViewModel3, registerPreloadResponse);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode3.equals("1000")) {
                                        ProfileViewModel.handleResponse(profileViewModel3, registerPreloadResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode3.equals("1011")) {
                                        ProfileActivityListener profileActivityListener7 = profileViewModel3.listener;
                                        if (profileActivityListener7 != null) {
                                            ((EditProfileActivity) profileActivityListener7).showRetryDialog(String.valueOf(registerPreloadResponse.getResponseMessage()), String.valueOf(registerPreloadResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // As in the other kinds, a null or unmatched code is reported through
                        // handleFailure.
                        ProfileViewModel.handleFailure(profileViewModel3, registerPreloadResponse);
                        return;
                    }
                    return;
                }
                // Unsuccessful city-list replies go to handleRawError, and the profile request is
                // then never started.
                ProfileViewModel.handleRawError(this.viewModel, response.errorBody());
                return;
            default:
                // This is the update reply; it has the same UserResponse body as kind 0 but
                // different handling on success.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    UserResponse userResponse2 = (UserResponse) response.body();
                    if (userResponse2 != null) {
                        String responseCode4 = userResponse2.getResponseCode();
                        ProfileViewModel profileViewModel4 = this.viewModel;
                        if (responseCode4 != null) {
                            switch (responseCode4.hashCode()) {
                                case 49:
                                    if (responseCode4.equals("1")) {
                                        ProfileActivityListener profileActivityListener8 = profileViewModel4.listener;
                                        if (!(profileActivityListener8 == null)) {
                                            EditProfileActivity editProfileActivity4 = (EditProfileActivity) profileActivityListener8;
                                            // Exceptions from dismissing the dialog are swallowed,
                                            // so the stored user is still updated.
                                            try {
                                                Dialog dialog2 = editProfileActivity4.dialog;
                                                if (dialog2 != null) {
                                                    dialog2.dismiss();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            // A null payload leaves the stored user untouched and
                                            // shows no toast.
                                            UserVO data4 = userResponse2.getData();
                                            if (data4 != null) {
                                                // The stored user is updated field by field from the
                                                // reply, thirteen fields including email, and then
                                                // persisted with saveUser. With no stored user
                                                // nothing is saved, but the success toast still
                                                // shows.
                                                UserVO user = AppContextHolder.getUser();
                                                if (user != null) {
                                                    user.setName(data4.getName());
                                                    user.setPhoneNo(data4.getPhoneNo());
                                                    user.setEmail(data4.getEmail());
                                                    user.setDateOfBirth(data4.getDateOfBirth());
                                                    user.setGender(data4.getGender());
                                                    user.setGenderDesc(data4.getGenderDesc());
                                                    user.setCityId(data4.getCityId());
                                                    user.setCityName(data4.getCityName());
                                                    user.setProfileImage(data4.getProfileImage());
                                                    user.setBalanceText(data4.getBalanceText());
                                                    user.setBalance(data4.getBalance());
                                                    user.setPointBalance(data4.getPointBalance());
                                                    user.setPointBalanceText(data4.getPointBalanceText());
                                                    AppContextHolder.saveUser(user);
                                                }
                                                // The form itself is not refreshed; only the toast
                                                // confirms the update.
                                                editProfileActivity4.showToast("Update Successfully!!!");
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode4.equals("-1")) {
                                        ProfileViewModel.handleFailure(profileViewModel4, userResponse2);
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode4.equals("1000")) {
                                        ProfileViewModel.handleResponse(profileViewModel4, userResponse2);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode4.equals("1011")) {
                                        ProfileActivityListener profileActivityListener9 = profileViewModel4.listener;
                                        if (profileActivityListener9 != null) {
                                            ((EditProfileActivity) profileActivityListener9).showRetryDialog(String.valueOf(userResponse2.getResponseMessage()), String.valueOf(userResponse2.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Unknown codes from the update call are reported through handleFailure.
                        ProfileViewModel.handleFailure(profileViewModel4, userResponse2);
                        return;
                    }
                    return;
                }
                // The update's error body is handled by the same handleRawError path as the other
                // three kinds.
                ProfileViewModel.handleRawError(this.viewModel, response.errorBody());
                return;
        }
    }
}
