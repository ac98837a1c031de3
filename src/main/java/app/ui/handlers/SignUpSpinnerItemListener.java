/*
 * Reacts to the sign-up screen's spinners: action 0 handles the city spinner and any other code
 * handles the township spinner. Picking a new city stores it on SignUpActivity and requests that
 * city's townships through RegisterViewModel, and RegisterCallback mode 0 receives the reply.
 * Picking a township only stores it for the form that SignUpClickListener submits.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import app.callbacks.RegisterCallback;
import app.listeners.ErrorCallback;
import com.zentano.customer.activities.SignUpActivity;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.GetTownshipByCityIdRequest;
import com.zentano.customer.viewmodels.RegisterViewModel;

public final class SignUpSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final SignUpActivity activity;

    public SignUpSpinnerItemListener(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.action) {
            case 0:
                SignUpActivity signUpActivity = this.activity;
                // The position guard skips repeat selections. If cityPosition is 2 and the spinner
                // reports 2 again, no request is sent; if it reports 5, cities.get(5) is stored
                // and its townships are requested.
                if (signUpActivity.cityPosition != i) {
                    signUpActivity.cityPosition = i;
                    // Position i is used directly as an index into cities, so the list and the
                    // spinner's entries must stay in the same order and length.
                    signUpActivity.selectedCity = (CityVO) signUpActivity.cities.get(i);
                    RegisterViewModel registerViewModel = (RegisterViewModel) signUpActivity.viewModelDelegate.getValue();
                    CityVO cityVO = signUpActivity.selectedCity;
                    Intrinsics.checkNotNull(cityVO);
                    Integer id = cityVO.getId();
                    // A city without an id fails here with a NullPointerException before any
                    // request is sent.
                    Intrinsics.checkNotNull(id);
                    int iIntValue = id.intValue();
                    try {
                        registerViewModel.apiService.getTownshipByCityId(new GetTownshipByCityIdRequest(iIntValue)).enqueue(new RegisterCallback(registerViewModel, 0));
                    } catch (Exception e) {
                        ErrorCallback errorCallback = registerViewModel.listener;
                        if (errorCallback != null) {
                            errorCallback.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                        }
                    }
                }
                break;
            default:
                SignUpActivity signUpActivity2 = this.activity;
                if (signUpActivity2.townshipPosition != i) {
                    signUpActivity2.townshipPosition = i;
                    // The same guard applies to townships: a new position replaces
                    // selectedTownship with townships.get(i).
                    signUpActivity2.selectedTownship = (TownshipVO) signUpActivity2.townships.get(i);
                }
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
