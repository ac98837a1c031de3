/*
 * Turns the outcome of a Retrofit call into screen updates for one of five screens, chosen by the
 * kind number given at construction together with the matching view model. onFailure shows a fixed
 * connection message on the view model's listener. onResponse splits on the ApiResponseChecks
 * result: when it passes, the body's response code is read, and when it fails, the raw error body
 * is parsed into a message. The codes "1", "-1", "1000" and "1011" each pick a branch, and any
 * other code, or a null code, falls through to a generic error. Each view model's listener is read
 * when the callback runs and cast to its concrete activity or fragment, so a null listener drops
 * the result with no UI change. Success branches also write shared state: the "astrologyGarden"
 * preferences, the saved user, and static fields on OtpActivity and ResetPasswordActivity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.adapter.BaseListAdapter;
import app.checks.Checks;
import app.compat.ApiResponseChecks;
import app.lambdas.TaskListener;
import app.consultation.ui.SuccessHandler;
import app.support.AppContextHolder;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.TypedFactory;
import listeners.ChangePasswordView;
import listeners.ContactUsView;
import listeners.HomeView;
import listeners.LoginView;
import listeners.OtpView;

import com.zentano.customer.R;
import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.LoginActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.OtpActivity;
import com.zentano.customer.activities.ResetPasswordActivity;
import com.zentano.customer.fragments.HomeFragment;
import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.models.ContactVO;
import com.zentano.customer.models.HomeResponseVO;
import com.zentano.customer.models.UserVO;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.response.ContactUsResponse;
import com.zentano.customer.network.response.ContactUsVO;
import com.zentano.customer.network.response.HomeResponse;
import com.zentano.customer.network.response.RequestOtpResponse;
import com.zentano.customer.network.response.UserResponse;
import com.zentano.customer.viewmodels.ChangePasswordViewModel;
import com.zentano.customer.viewmodels.ContactUsViewModel;
import com.zentano.customer.viewmodels.HomeViewModel;
import com.zentano.customer.viewmodels.LoginViewModel;
import com.zentano.customer.viewmodels.VerifyOtpViewModel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one request. The kind fixes which view model class is cast to and which
 * listener methods both callbacks call. Because the Callback type is raw, the body is cast by hand
 * in each branch: BaseResponse, ContactUsResponse, HomeResponse, UserResponse or
 * RequestOtpResponse. The request's real response type must match the cast for its kind, or a
 * ClassCastException is thrown.
 */
public final class ResponseCallback implements Callback {

    // 0 change password, 1 contact us, 2 home, 3 login, otherwise OTP verification
    public final int kind;
    /**
     * Held as the base ViewModel type and cast in every callback to the class the kind selects,
     * for example LoginViewModel for kind 3. A view model of another class makes that cast throw
     * ClassCastException. Only its listener field is read, and it is read afresh each time a
     * callback runs, so the listener present when the reply arrives is the one that receives it.
     */
    public final androidx.lifecycle.ViewModel viewModel;

    /**
     * The two values are stored without being checked against each other. A kind of 4, or any
     * negative value, routes to the OTP branches, so the view model must then be a
     * VerifyOtpViewModel.
     */
    public ResponseCallback(androidx.lifecycle.ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Runs when the request produced no HTTP response at all. Every kind shows the same fixed text
     * with the code "-1", the code the response branches also use for errors raised locally.
     * Nothing happens when the listener is null.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 0:
                // Both arguments go through the parameter check before the view model is touched,
                // and every branch below makes the same pair of checks first.
                Checks.requireParameter("call", call);
                Checks.requireParameter("t", throwable);
                // The listener is cast to ChangePasswordActivity, so an object of any other class
                // installed as this view model's listener makes the cast fail.
                ChangePasswordView changePasswordView_1 = ((ChangePasswordViewModel) viewModel).listener;
                if (changePasswordView_1 != null) {
                    ((ChangePasswordActivity) changePasswordView_1).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 1:
                Checks.requireParameter("call", call);
                Checks.requireParameter("t", throwable);
                ContactUsView contactUsView_1 = ((ContactUsViewModel) viewModel).listener;
                if (contactUsView_1 != null) {
                    ((ContactUsActivity) contactUsView_1).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 2:
                Checks.requireParameter("call", call);
                Checks.requireParameter("t", throwable);
                // The home screen is a fragment. It reports this failure through showErrorDialog
                // rather than the showError call the activities use.
                HomeView homeView_1 = ((HomeViewModel) viewModel).listener;
                if (homeView_1 != null) {
                    ((HomeFragment) homeView_1).showErrorDialog("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 3:
                Checks.requireParameter("call", call);
                Checks.requireParameter("t", throwable);
                LoginView loginView_1 = ((LoginViewModel) viewModel).listener;
                if (loginView_1 != null) {
                    ((LoginActivity) loginView_1).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            // Reached for every kind other than 0 to 3, so the OTP screen is the catch-all target
            // for unlisted kind values.
            default:
                Checks.requireParameter("call", call);
                Checks.requireParameter("t", throwable);
                OtpView otpView = ((VerifyOtpViewModel) viewModel).listener;
                if (otpView != null) {
                    ((OtpActivity) otpView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    /**
     * Runs for any HTTP response, error statuses included. Each case of the outer switch repeats
     * one pattern: the success check, the body cast, a switch on the response code, a generic
     * fallback for unmatched codes, and an error-body branch for failed checks.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                // When this check passes, the parsed body is used. When it fails, the else branch
                // reads the error body instead, so a single response never has both its body and
                // its errorBody consulted.
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    // A null body ends the case with no UI update. The loading dialog is also left
                    // as it is, because only the code "1" branch dismisses it.
                    if (baseResponse != null) {
                        final ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) viewModel;
                        String responseCode = baseResponse.getResponseCode();
                        if (responseCode != null) {
                            // The switch is on String.hashCode, and each case checks again with
                            // equals because different strings can share a hash. "1" is the single
                            // char 49. "-1" is 45*31+49 = 1444. "1000" builds 49, then 49*31+48 =
                            // 1567, then 48625, then 48625*31+48 = 1507423. "1011" builds 1567,
                            // then 48626, then 48626*31+49 = 1507455. A code such as "2" hashes to
                            // 50, matches no case and drops to the generic error after the switch.
                            switch (responseCode.hashCode()) {
                                // Code "1" is the success code for every kind, and it is the only
                                // code whose branch dismisses the screen's loading or progress
                                // indicator.
                                case 49:
                                    if (responseCode.equals("1")) {
                                        ChangePasswordView changePasswordView_1 = changePasswordViewModel.listener;
                                        if (changePasswordView_1 != null) {
                                            final ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) changePasswordView_1;
                                            try {
                                                // The dismissal sits in its own try, so any
                                                // exception thrown by dismiss is swallowed and the
                                                // success steps below still run.
                                                Dialog loadingDialog = changePasswordActivity.loadingDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }

                                            } catch (Exception unused) {
                                            }
                                            changePasswordActivity.showToast("Update Successfully!!!");
                                            // The application context comes from a static holder,
                                            // which must be set before this runs. The preference
                                            // file opened here is the same "astrologyGarden" file
                                            // the home branch writes its URLs into.
                                            Context context_1 = AppContextHolder.instance;
                                            Checks.requireNotNull(context_1);
                                            SharedPreferences sharedPreferences = context_1.getSharedPreferences("astrologyGarden", 0);
                                            Checks.requireValue("getSharedPreferences(...)", sharedPreferences);
                                            // clear removes every key in the file, including the
                                            // about-us and privacy URLs stored by the home branch.
                                            // apply updates the in-memory copy at once and writes
                                            // to disk in the background, so the login screen
                                            // started next already sees the emptied preferences.
                                            sharedPreferences.edit().clear().apply();
                                            Intent intent_1 = new Intent(changePasswordActivity, LoginActivity.class);
                                            // setFlags replaces any flags already on the intent,
                                            // and addFlags then ORs in the second value, so the
                                            // intent carries exactly these two bits.
                                            intent_1.setFlags(268435456);
                                            intent_1.addFlags(32768);
                                            // The login screen is started before this activity
                                            // calls finish, so the change-password screen closes
                                            // only after the next screen has been requested.
                                            changePasswordActivity.startActivity(intent_1);
                                            changePasswordActivity.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                // Code "-1" shows the server's own message and code.
                                // String.valueOf turns a null message into the text "null" instead
                                // of throwing.
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        ChangePasswordView changePasswordView_2 = changePasswordViewModel.listener;
                                        if (changePasswordView_2 != null) {
                                            ((ChangePasswordActivity) changePasswordView_2).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                // Code "1000" carries a list of errors, and only the first one is
                                // shown. The whole block is inside a try, so a failure while
                                // reading the list reaches the user as an error instead of
                                // escaping the callback.
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> list = baseResponse.getError();
                                            // A null list ends the case silently at the return
                                            // below. An empty list falls back to the response's
                                            // own message and code.
                                            if (list != null) {
                                                if (!list.isEmpty()) {
                                                    BaseError baseError = list.get(0);
                                                    ChangePasswordView changePasswordView_2 = changePasswordViewModel.listener;
                                                    if (changePasswordView_2 != null) {
                                                        final ChangePasswordActivity changePasswordActivity2 = (ChangePasswordActivity) changePasswordView_2;
                                                        // An error code of "1001" selects the network-error
                                                        // display instead of the plain error. This is the
                                                        // same split that the top-level code "1011" makes
                                                        // further down.
                                                        if (Checks.areEqual(baseError.getErrorCode(), "1001")) {
                                                            changePasswordActivity2.showNetworkError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        } else {
                                                            changePasswordActivity2.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    ChangePasswordView changePasswordView_2 = changePasswordViewModel.listener;
                                                    if (changePasswordView_2 != null) {
                                                        ((ChangePasswordActivity) changePasswordView_2).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                                                        return;
                                                    }
                                                }
                                            }
                                            return;
                                        } catch (Exception e_1) {
                                            // The caught exception is shown with its message and
                                            // the fixed code "-1". An exception with no message
                                            // appears as the text "null".
                                            ChangePasswordView changePasswordView_2 = changePasswordViewModel.listener;
                                            if (changePasswordView_2 != null) {
                                                ((ChangePasswordActivity) changePasswordView_2).showError(String.valueOf(e_1.getMessage()), "-1");
                                            }
                                            return;
                                        }
                                    }
                                    break;
                                // "1011" is the only top-level code that goes straight to the
                                // network-error display without looking at the error list.
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        ChangePasswordView changePasswordView_2 = changePasswordViewModel.listener;
                                        if (changePasswordView_2 != null) {
                                            ((ChangePasswordActivity) changePasswordView_2).showNetworkError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached when the code is null, when its hash matches none of the cases,
                        // or when the hash matches but equals fails. For a null code, the code
                        // shown to the user reads "null".
                        ChangePasswordView changePasswordView_2 = changePasswordViewModel.listener;
                        if (changePasswordView_2 != null) {
                            ((ChangePasswordActivity) changePasswordView_2).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                } else {
                    // The failed-check branch. It ignores any response code and does not dismiss
                    // the loading dialog.
                    final ChangePasswordViewModel changePasswordViewModel2 = (ChangePasswordViewModel) viewModel;
                    ResponseBody errorResponseBody_1 = response.errorBody();
                    if (errorResponseBody_1 != null) {
                        ChangePasswordView changePasswordView_3 = changePasswordViewModel2.listener;
                        if (changePasswordView_3 != null) {
                            String errorMessage;
                            try {
                                // The error body is read only when a listener exists, so with no
                                // listener the body stays unread. Its text goes to
                                // IntentFactory.parseErrorMessage, and the returned message is
                                // shown with code "-1".
                                errorMessage = IntentFactory.parseErrorMessage(errorResponseBody_1.string());
                            } catch (IOException e) {
                                // An IOException while reading the body is wrapped unchecked, so
                                // it propagates out of onResponse instead of reaching the screen.
                                throw new RuntimeException(e);
                            }
                            ((ChangePasswordActivity) changePasswordView_3).showError(errorMessage, "-1");
                        }
                    }
                }
                return;
            // Contact-us screen. On success it rebuilds both lists the activity shows from the
            // response data. The other codes follow the change-password pattern with
            // ContactUsActivity as the target.
            case 1:
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    ContactUsResponse contactUsResponse = (ContactUsResponse) response.body();
                    if (contactUsResponse != null) {
                        ContactUsViewModel contactUsViewModel = (ContactUsViewModel) viewModel;
                        String responseCode = contactUsResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        ContactUsView contactUsView_2 = contactUsViewModel.listener;
                                        if (contactUsView_2 != null) {
                                            // The data is read before the dialog is dismissed but
                                            // checked only afterwards. A null data object
                                            // therefore still dismisses the dialog, and it leaves
                                            // both lists and adapters as they were.
                                            ContactUsVO contactUsVO = contactUsResponse.getData();
                                            final ContactUsActivity contactUsActivity = (ContactUsActivity) contactUsView_2;
                                            try {
                                                Dialog loadingDialog = contactUsActivity.loadingDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }

                                            } catch (Exception unused_1) {
                                            }
                                            if (contactUsVO != null) {
                                                // A new list replaces the old one on each successful
                                                // response, so repeated responses never add
                                                // duplicate rows.
                                                contactUsActivity.contactItems = new ArrayList<>();
                                                // Each of the three contact rows gets an id from 1
                                                // to 3, a title from a string resource, the value of
                                                // one data field, and a drawable id. The adapter
                                                // receives them in the order they are added below.
                                                ContactVO contactVO = new ContactVO();
                                                contactVO.setId(1);
                                                contactVO.setTitle(contactUsActivity.getString(R.string.contact_number));
                                                contactVO.setContactInformation(contactUsVO.getPhoneNo());
                                                contactVO.setImagePath(R.drawable.ic_baseline_contact_phone_24);
                                                ContactVO contactVO2 = new ContactVO();
                                                contactVO2.setId(2);
                                                contactVO2.setTitle(contactUsActivity.getString(R.string.address));
                                                contactVO2.setContactInformation(contactUsVO.getEmail());
                                                contactVO2.setImagePath(R.drawable.ic_location_on_black_24dp);
                                                ContactVO contactVO3 = new ContactVO();
                                                contactVO3.setId(3);
                                                contactVO3.setTitle(contactUsActivity.getString(R.string.working_hours));
                                                contactVO3.setContactInformation(contactUsVO.getWebsite());
                                                contactVO3.setImagePath(R.drawable.ic_baseline_hourglass_bottom_24);
                                                contactUsActivity.contactItems.add(contactVO);
                                                contactUsActivity.contactItems.add(contactVO2);
                                                contactUsActivity.contactItems.add(contactVO3);
                                                // contactItems is assigned before the adapter check,
                                                // so the activity holds the new rows even when no
                                                // adapter exists yet.
                                                BaseListAdapter baseListAdapter = contactUsActivity.contactAdapter;
                                                if (baseListAdapter != null) {
                                                    baseListAdapter.setItems(contactUsActivity.contactItems);
                                                }
                                                // The four social rows get ids 1 to 4 and no title.
                                                // Only the first row also sets a second contact
                                                // value, and that value is a fixed string.
                                                contactUsActivity.socialItems = new ArrayList<>();
                                                ContactVO contactVO4 = new ContactVO();
                                                contactVO4.setId(1);
                                                contactVO4.setContactInformation(contactUsVO.getFacebook());
                                                contactVO4.setContactInformation2("Psf0hb0qlutxd");
                                                contactVO4.setImagePath(R.drawable.fb);
                                                ContactVO contactVO5 = new ContactVO();
                                                contactVO5.setId(2);
                                                contactVO5.setContactInformation(contactUsVO.getMessenger());
                                                contactVO5.setImagePath(R.drawable.ic_messenger);
                                                ContactVO contactVO6 = new ContactVO();
                                                contactVO6.setId(3);
                                                contactVO6.setContactInformation(contactUsVO.getInstagram());
                                                contactVO6.setImagePath(R.drawable.instagram);
                                                ContactVO contactVO7 = new ContactVO();
                                                contactVO7.setId(4);
                                                contactVO7.setContactInformation(contactUsVO.getLinkedIn());
                                                contactVO7.setImagePath(R.drawable.in);
                                                contactUsActivity.socialItems.add(contactVO4);
                                                contactUsActivity.socialItems.add(contactVO5);
                                                contactUsActivity.socialItems.add(contactVO6);
                                                contactUsActivity.socialItems.add(contactVO7);
                                                // The social adapter is refreshed separately from
                                                // the contact adapter. A null adapter here skips
                                                // only that list's refresh.
                                                BaseListAdapter baseListAdapter2 = contactUsActivity.socialAdapter;
                                                if (baseListAdapter2 != null) {
                                                    baseListAdapter2.setItems(contactUsActivity.socialItems);
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    // Same handling as the change-password "-1" case. The null
                                    // listener is tested first and returns early, which has the
                                    // same effect.
                                    if (responseCode.equals("-1")) {
                                        ContactUsView contactUsView_5 = contactUsViewModel.listener;
                                        if (contactUsView_5 == null) {
                                            return;
                                        }
                                        ((ContactUsActivity) contactUsView_5).showError(String.valueOf(contactUsResponse.getResponseMessage()), String.valueOf(contactUsResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    // Same first-error handling as change-password. A "1001" first
                                    // error goes to showNetworkError, any other first error goes
                                    // to showError, an empty list shows the response message, and
                                    // a null list shows nothing.
                                    if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> list2 = contactUsResponse.getError();
                                            if (list2 != null) {
                                                if (!list2.isEmpty()) {
                                                    BaseError baseError = list2.get(0);
                                                    ContactUsView contactUsView_3 = contactUsViewModel.listener;
                                                    if (contactUsView_3 != null) {
                                                        final ContactUsActivity contactUsActivity2 = (ContactUsActivity) contactUsView_3;
                                                        if (Checks.areEqual(baseError.getErrorCode(), "1001")) {
                                                            contactUsActivity2.showNetworkError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        } else {
                                                            contactUsActivity2.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    ContactUsView contactUsView_3 = contactUsViewModel.listener;
                                                    if (contactUsView_3 != null) {
                                                        ((ContactUsActivity) contactUsView_3).showError(String.valueOf(contactUsResponse.getResponseMessage()), String.valueOf(contactUsResponse.getResponseCode()));
                                                        return;
                                                    }
                                                }
                                            }
                                            return;
                                        } catch (Exception e_2) {
                                            ContactUsView contactUsView_3 = contactUsViewModel.listener;
                                            if (contactUsView_3 != null) {
                                                ((ContactUsActivity) contactUsView_3).showError(String.valueOf(e_2.getMessage()), "-1");
                                            }
                                            return;
                                        }
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        ContactUsView contactUsView_1 = contactUsViewModel.listener;
                                        if (contactUsView_1 == null) {
                                            return;
                                        }
                                        ((ContactUsActivity) contactUsView_1).showNetworkError(String.valueOf(contactUsResponse.getResponseMessage()), String.valueOf(contactUsResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Generic fallback for a null code or an unmatched code, shown through
                        // showError with the response's own message and code.
                        ContactUsView contactUsView_1 = contactUsViewModel.listener;
                        if (contactUsView_1 == null) {
                            return;
                        }
                        ((ContactUsActivity) contactUsView_1).showError(String.valueOf(contactUsResponse.getResponseMessage()), String.valueOf(contactUsResponse.getResponseCode()));
                    }
                } else {
                    // Failed-check branch for contact-us. It shows the parsed error-body message
                    // with code "-1" when both the body and the listener exist.
                    final ContactUsViewModel contactUsViewModel2 = (ContactUsViewModel) viewModel;
                    ResponseBody errorResponseBody_2 = response.errorBody();
                    if (errorResponseBody_2 != null) {
                        ContactUsView contactUsView_4 = contactUsViewModel2.listener;
                        if (contactUsView_4 != null) {
                            String errorMessage;
                            try {
                                errorMessage = IntentFactory.parseErrorMessage(errorResponseBody_2.string());
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            ((ContactUsActivity) contactUsView_4).showError(errorMessage, "-1");
                        }
                    }
                }
                return;
            // Home screen, handled through HomeFragment. It uses showErrorDialog where the
            // activities use showError, and showMessageDialog where they use showNetworkError.
            case 2:
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    HomeResponse homeResponse = (HomeResponse) response.body();
                    if (homeResponse != null) {
                        final HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                        String responseCode = homeResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        final HomeView homeView_2 = homeViewModel.listener;
                                        if (homeView_2 != null) {
                                            HomeFragment homeFragment = (HomeFragment) homeView_2;
                                            try {
                                                Dialog loadingDialog = homeFragment.loadingDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }

                                            } catch (Exception unused_3) {
                                            }
                                            // With null data, only the dialog is dismissed. The
                                            // profile, banners, articles, topic subscription and
                                            // stored URLs are all left untouched.
                                            HomeResponseVO homeResponseVO = homeResponse.getData();
                                            if (homeResponseVO != null) {
                                                // Profile binding, banners and articles share one
                                                // try. An exception in any of them skips the rest of
                                                // that group and shows its message as a toast, but
                                                // the topic subscription and URL saving after the
                                                // try still run.
                                                try {
                                                    UserVO customerInfo = homeResponseVO.getCustomerInfo();
                                                    // A null customer info skips only the profile
                                                    // binding. Banners and articles are still set.
                                                    if (customerInfo != null) {
                                                        homeFragment.bindUserInfo(customerInfo);
                                                    }
                                                    homeFragment.setupBanners(homeResponseVO.getBannerImageList());
                                                    List<ArticlesVO> articleList = homeResponseVO.getArticleList();
                                                    // The article list is passed to the adapter exactly
                                                    // as returned, and only when the fragment's adapter
                                                    // exists.
                                                    BaseListAdapter baseListAdapter3 = homeFragment.adapter;
                                                    if (baseListAdapter3 != null) {
                                                        baseListAdapter3.setItems(articleList);
                                                    }

                                                } catch (Exception e_3) {
                                                    homeFragment.showToast(String.valueOf(e_3.getMessage()));
                                                }
                                                final String topicToSubscribe = homeResponseVO.getTopicToSubscribe();
                                                FirebaseMessaging firebaseMessaging;
                                                // getInstance is called inside a block synchronized
                                                // on the FirebaseMessaging class, so threads running
                                                // this block obtain the instance one at a time.
                                                synchronized (FirebaseMessaging.class) {
                                                    firebaseMessaging = FirebaseMessaging.getInstance();
                                                }
                                                // subscribeToTopic returns a Task that completes
                                                // later. Only a success listener is attached, a
                                                // TaskListener built from 6 and the shared
                                                // SuccessHandler instance, so nothing here reacts to
                                                // a failed subscription.
                                                firebaseMessaging.subscribeToTopic(topicToSubscribe).addOnSuccessListener(new TaskListener(6, SuccessHandler.instance));
                                                // The about-us URL is stored under its own key in
                                                // the "astrologyGarden" file, which the
                                                // change-password success path later wipes with
                                                // clear.
                                                final String url = homeResponseVO.getAboutUsUrl();
                                                Checks.requireParameter("url", url);
                                                Context context_2 = AppContextHolder.instance;
                                                Checks.requireNotNull(context_2);
                                                SharedPreferences sharedPreferences2 = context_2.getSharedPreferences("astrologyGarden", 0);
                                                Checks.requireValue("getSharedPreferences(...)", sharedPreferences2);
                                                sharedPreferences2.edit().putString("astrologyGardenAboutUs", url).apply();
                                                // The privacy URL is handled the same way: it opens
                                                // the preference file again through the static
                                                // context and applies a separate edit under its own
                                                // key.
                                                final String url_2 = homeResponseVO.getPrivacyUrl();
                                                Checks.requireParameter("url", url_2);
                                                Context context_3 = AppContextHolder.instance;
                                                Checks.requireNotNull(context_3);
                                                SharedPreferences sharedPreferences3 = context_3.getSharedPreferences("astrologyGarden", 0);
                                                Checks.requireValue("getSharedPreferences(...)", sharedPreferences3);
                                                // Both writes use apply, so each value is visible in
                                                // memory as soon as apply returns, while the disk
                                                // write happens in the background.
                                                sharedPreferences3.edit().putString("astrologyGardenPrivacyPolicy", url_2).apply();
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        HomeView homeView_5 = homeViewModel.listener;
                                        if (homeView_5 == null) {
                                            return;
                                        }
                                        ((HomeFragment) homeView_5).showErrorDialog(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> list3 = homeResponse.getError();
                                            if (list3 != null) {
                                                if (!list3.isEmpty()) {
                                                    BaseError baseError = list3.get(0);
                                                    final HomeView homeView_3 = homeViewModel.listener;
                                                    if (homeView_3 != null) {
                                                        final HomeFragment homeFragment2 = (HomeFragment) homeView_3;
                                                        // On the home screen, error code "1001" opens the
                                                        // message dialog instead of the error dialog.
                                                        if (Checks.areEqual(baseError.getErrorCode(), "1001")) {
                                                            homeFragment2.showMessageDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        } else {
                                                            homeFragment2.showErrorDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    final HomeView homeView_3 = homeViewModel.listener;
                                                    if (homeView_3 != null) {
                                                        ((HomeFragment) homeView_3).showErrorDialog(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                                        return;
                                                    }
                                                }
                                            }
                                            return;
                                        } catch (Exception e_4) {
                                            final HomeView homeView_3 = homeViewModel.listener;
                                            if (homeView_3 != null) {
                                                ((HomeFragment) homeView_3).showErrorDialog(String.valueOf(e_4.getMessage()), "-1");
                                            }
                                            return;
                                        }
                                    }
                                    break;
                                // Top-level "1011" on the home screen also uses the message
                                // dialog, matching the "1001" split above.
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        HomeView homeView_1 = homeViewModel.listener;
                                        if (homeView_1 == null) {
                                            return;
                                        }
                                        ((HomeFragment) homeView_1).showMessageDialog(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Home fallback for a null or unmatched code, shown in the error dialog.
                        HomeView homeView_1 = homeViewModel.listener;
                        if (homeView_1 == null) {
                            return;
                        }
                        ((HomeFragment) homeView_1).showErrorDialog(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                    }
                } else {
                    // Failed-check branch for home. The parsed error-body message goes to the
                    // error dialog with code "-1".
                    final HomeViewModel homeViewModel2 = (HomeViewModel) viewModel;
                    ResponseBody errorResponseBody_3 = response.errorBody();
                    if (errorResponseBody_3 != null) {
                        HomeView homeView_4 = homeViewModel2.listener;
                        if (homeView_4 != null) {
                            String errorMessage;
                            try {
                                errorMessage = IntentFactory.parseErrorMessage(errorResponseBody_3.string());
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            ((HomeFragment) homeView_4).showErrorDialog(errorMessage, "-1");
                        }
                    }
                }
                return;
            // Login screen. Success saves the returned user and moves to the main screen, and the
            // error codes follow the shared pattern with LoginActivity as the target.
            case 3:
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    UserResponse userResponse = (UserResponse) response.body();
                    if (userResponse != null) {
                        final LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                        String responseCode = userResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        LoginView loginView_2 = loginViewModel.listener;
                                        if (loginView_2 != null) {
                                            final LoginActivity loginActivity = (LoginActivity) loginView_2;
                                            try {
                                                // The login activity keeps its dialog in
                                                // progressDialog, not in loadingDialog like the
                                                // other screens, and it is dismissed under the same
                                                // swallow-all try.
                                                Dialog loadingDialog = loginActivity.progressDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }

                                            } catch (Exception unused_4) {
                                            }
                                            UserVO userVO = userResponse.getData();
                                            // A null user object leaves the login screen open: the
                                            // dialog is dismissed, nothing is saved and no
                                            // navigation happens.
                                            if (userVO != null) {
                                                // The user is saved through AppContextHolder before
                                                // the main screen's intent is built and started.
                                                AppContextHolder.saveUser(userVO);
                                                // The intent comes from MainActivity's companion
                                                // factory and then gets the same two flag values as
                                                // the change-password branch, setFlags first and
                                                // addFlags second.
                                                Intent intent = MainActivity.Companion.createScreenIntent(loginActivity);
                                                intent.setFlags(268435456);
                                                intent.addFlags(32768);
                                                loginActivity.startActivity(intent);
                                                loginActivity.finish();
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        LoginView loginView_7 = loginViewModel.listener;
                                        if (loginView_7 == null) {
                                            return;
                                        }
                                        ((LoginActivity) loginView_7).showError(String.valueOf(userResponse.getResponseMessage()), String.valueOf(userResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> list4 = userResponse.getError();
                                            if (list4 != null) {
                                                if (!list4.isEmpty()) {
                                                    BaseError baseError = list4.get(0);
                                                    LoginView loginView_3 = loginViewModel.listener;
                                                    if (loginView_3 != null) {
                                                        final LoginActivity loginActivity2 = (LoginActivity) loginView_3;
                                                        // On the login screen, error code "1001" goes to
                                                        // showNetworkError, and every other first error goes
                                                        // to showError.
                                                        if (Checks.areEqual(baseError.getErrorCode(), "1001")) {
                                                            loginActivity2.showNetworkError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        } else {
                                                            loginActivity2.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    LoginView loginView_3 = loginViewModel.listener;
                                                    if (loginView_3 != null) {
                                                        ((LoginActivity) loginView_3).showError(String.valueOf(userResponse.getResponseMessage()), String.valueOf(userResponse.getResponseCode()));
                                                        return;
                                                    }
                                                }
                                            }
                                            return;
                                        } catch (Exception e_5) {
                                            LoginView loginView_3 = loginViewModel.listener;
                                            if (loginView_3 != null) {
                                                ((LoginActivity) loginView_3).showError(String.valueOf(e_5.getMessage()), "-1");
                                            }
                                            return;
                                        }
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        LoginView loginView_4 = loginViewModel.listener;
                                        if (loginView_4 == null) {
                                            return;
                                        }
                                        ((LoginActivity) loginView_4).showNetworkError(String.valueOf(userResponse.getResponseMessage()), String.valueOf(userResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Login fallback for a null or unmatched code.
                        LoginView loginView_6 = loginViewModel.listener;
                        if (loginView_6 == null) {
                            return;
                        }
                        ((LoginActivity) loginView_6).showError(String.valueOf(userResponse.getResponseMessage()), String.valueOf(userResponse.getResponseCode()));
                    }
                } else {
                    // Failed-check branch for login. The parsed error-body message is shown with
                    // code "-1".
                    final LoginViewModel loginViewModel2 = (LoginViewModel) viewModel;
                    ResponseBody errorResponseBody_4 = response.errorBody();
                    if (errorResponseBody_4 != null) {
                        LoginView loginView_5 = loginViewModel2.listener;
                        if (loginView_5 != null) {
                            String errorMessage;
                            try {
                                errorMessage = IntentFactory.parseErrorMessage(errorResponseBody_4.string());
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            ((LoginActivity) loginView_5).showError(errorMessage, "-1");
                        }
                    }
                }
                return;
            // OTP verification, reached by every kind not matched above. Success either completes
            // registration or forwards to password reset, and the error paths use showRetryDialog
            // where other screens use a network-error display.
            default:
                if (ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                    // The body is cast to RequestOtpResponse, so the call must return that type.
                    // It is held as BaseResponse because only the shared code, message and error
                    // getters are read.
                    BaseResponse otpResponse = (RequestOtpResponse) response.body();
                    if (otpResponse != null) {
                        final VerifyOtpViewModel verifyOtpViewModel = (VerifyOtpViewModel) viewModel;
                        String responseCode = otpResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        OtpView otpView_2 = verifyOtpViewModel.listener;
                                        if (otpView_2 != null) {
                                            final OtpActivity otpActivity = (OtpActivity) otpView_2;
                                            // The progress indicator is hidden before the flow is
                                            // chosen, so both the registration path and the reset
                                            // path start with it gone.
                                            otpActivity.hideProgress();
                                            // isRegisterFlow is a static field on OtpActivity, so
                                            // it holds whatever value was set last, not a value
                                            // owned by this activity instance.
                                            if (OtpActivity.isRegisterFlow) {
                                                otpActivity.submitRegistration();
                                                return;
                                            }
                                            // Reset path. The phone number and key come from
                                            // OtpActivity's static fields, and the entered code
                                            // comes from this instance's text field.
                                            TypedFactory companion = ResetPasswordActivity.companion;
                                            String phoneNo = OtpActivity.phoneNo;
                                            String securityKey = OtpActivity.securityKey;
                                            String code = otpActivity.text;
                                            Checks.requireParameter("phoneNo", phoneNo);
                                            Checks.requireParameter("securityKey", securityKey);
                                            // All three values pass the parameter check before
                                            // anything is stored.
                                            Checks.requireParameter("otpCode", code);
                                            // The code goes to ResetPasswordActivity whatever the
                                            // companion type is. Only the phone number and key
                                            // depend on the type.
                                            ResetPasswordActivity.pendingCode = code;
                                            // the shared companion type stores the values on the activity it belongs to
                                            int type = companion.type;
                                            // With type 6, the phone number and key are written
                                            // back to the same OtpActivity static fields they were
                                            // read from, so ResetPasswordActivity's pendingPhoneNo
                                            // and pendingEmail keep their earlier values. Any
                                            // other type fills those two pending fields.
                                            switch (type) {
                                                case 6:
                                                    OtpActivity.phoneNo = phoneNo;
                                                    break;
                                                default:
                                                    ResetPasswordActivity.pendingPhoneNo = phoneNo;
                                                    break;
                                            }
                                            // This second switch tests the same saved type, so the
                                            // key always goes to the same class as the phone
                                            // number.
                                            switch (type) {
                                                case 6:
                                                    OtpActivity.securityKey = securityKey;
                                                    break;
                                                default:
                                                    ResetPasswordActivity.pendingEmail = securityKey;
                                                    break;
                                            }
                                            // ResetPasswordActivity is started with a plain intent
                                            // that has no extras or flags, so the values reach it
                                            // only through the static fields set above. This
                                            // activity finishes right after.
                                            Intent intent2 = new Intent(otpActivity, ResetPasswordActivity.class);
                                            otpActivity.startActivity(intent2);
                                            otpActivity.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        OtpView otpView_7 = verifyOtpViewModel.listener;
                                        if (otpView_7 == null) {
                                            return;
                                        }
                                        ((OtpActivity) otpView_7).showError(String.valueOf(otpResponse.getResponseMessage()), String.valueOf(otpResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> list5 = otpResponse.getError();
                                            if (list5 != null) {
                                                if (!list5.isEmpty()) {
                                                    BaseError baseError = list5.get(0);
                                                    final OtpView otpView_3 = verifyOtpViewModel.listener;
                                                    if (otpView_3 != null) {
                                                        final OtpActivity otpActivity2 = (OtpActivity) otpView_3;
                                                        // On the OTP screen, error code "1001" opens the
                                                        // retry dialog, and any other first error goes to
                                                        // showError.
                                                        if (Checks.areEqual(baseError.getErrorCode(), "1001")) {
                                                            otpActivity2.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        } else {
                                                            otpActivity2.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    final OtpView otpView_3 = verifyOtpViewModel.listener;
                                                    if (otpView_3 != null) {
                                                        ((OtpActivity) otpView_3).showError(String.valueOf(otpResponse.getResponseMessage()), String.valueOf(otpResponse.getResponseCode()));
                                                        return;
                                                    }
                                                }
                                            }
                                            return;
                                        } catch (Exception e_6) {
                                            final OtpView otpView_3 = verifyOtpViewModel.listener;
                                            if (otpView_3 != null) {
                                                ((OtpActivity) otpView_3).showError(String.valueOf(e_6.getMessage()), "-1");
                                            }
                                            return;
                                        }
                                    }
                                    break;
                                case 1507455:
                                    // Top-level "1011" also opens the retry dialog with the
                                    // response's message and code.
                                    if (responseCode.equals("1011")) {
                                        OtpView otpView_4 = verifyOtpViewModel.listener;
                                        if (otpView_4 == null) {
                                            return;
                                        }
                                        ((OtpActivity) otpView_4).showRetryDialog(String.valueOf(otpResponse.getResponseMessage()), String.valueOf(otpResponse.getResponseCode()));
                                        return;
                                    }
                                    break;
                            }
                        }
                        // OTP fallback for a null or unmatched code, shown through showError.
                        OtpView otpView_6 = verifyOtpViewModel.listener;
                        if (otpView_6 == null) {
                            return;
                        }
                        ((OtpActivity) otpView_6).showError(String.valueOf(otpResponse.getResponseMessage()), String.valueOf(otpResponse.getResponseCode()));
                    }
                } else {
                    // Failed-check branch for OTP. The error body is parsed only when a listener
                    // exists, and an IOException is rethrown unchecked as in the other cases.
                    final VerifyOtpViewModel verifyOtpViewModel2 = (VerifyOtpViewModel) viewModel;
                    ResponseBody errorResponseBody_5 = response.errorBody();
                    if (errorResponseBody_5 != null) {
                        final OtpView otpView_5 = verifyOtpViewModel2.listener;
                        if (otpView_5 != null) {
                            String errorMessage;
                            try {
                                errorMessage = IntentFactory.parseErrorMessage(errorResponseBody_5.string());
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            final OtpActivity otpActivity3 = (OtpActivity) otpView_5;
                            otpActivity3.showError(errorMessage, "-1");
                        }
                    }
                }
                return;
        }
    }
}
