/*
 * Submits an OTP validation request through the shared APIServices, handing the call to a
 * ResponseCallback built from this view model. If building or enqueuing the call throws, the error
 * text is parsed and shown on the OTP screen with code -1.
 */
package com.zentano.customer.viewmodels;

import app.ui.handlers.IntentFactory;

import app.callbacks.ResponseCallback;

import listeners.OtpView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.activities.OtpActivity;
import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.request.ValidateOTPRequest;

public final class VerifyOtpViewModel extends AndroidViewModel {

	public final APIServices apiService;
	public OtpView listener;

	public VerifyOtpViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * ResponseCallback receives this view model and the number 4 along with the call.
	 */
	public final void submitOtp(ValidateOTPRequest request) {
		try {
			this.apiService.validateOtp(request).enqueue(
					new ResponseCallback(this, 4)
			);
		} catch (Exception e) {
			// The listener is cast to OtpActivity to reach showError, so it has to be that
			// activity.
			if (this.listener != null) {
				((OtpActivity) this.listener).showError(
						IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())),
						"-1"
				);
			}
		}
	}
}
