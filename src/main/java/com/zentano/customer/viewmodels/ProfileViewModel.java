/*
 * Keeps the APIServices handle and a ProfileActivityListener, and reports API problems to the
 * profile editing screen. Every report casts the listener to EditProfileActivity and calls
 * showRetryDialog or showErrorDialog, so the listener has to be that activity for reports to work.
 * handleResponse reads a reply's error list, handleFailure uses the reply's own message and code,
 * and handleRawError shows a parsed raw error body. Each handler does nothing while listener is
 * null.
 */
package com.zentano.customer.viewmodels;

import app.ui.handlers.IntentFactory;

import listeners.ProfileActivityListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseObjectResponse;

import okhttp3.ResponseBody;

import java.util.List;

public final class ProfileViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Typed as ProfileActivityListener but used below only through a cast to EditProfileActivity.
	 */
	public ProfileActivityListener listener;

	public ProfileViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * A null error list means no report, and only the first entry of a non-empty list is used.
	 */
	public static final void handleResponse(
			ProfileViewModel callback,
			BaseObjectResponse response
	) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

					// For example, code "1001" with message "Locked" calls
					// showRetryDialog("Locked", "1001"); other codes call showErrorDialog, not
					// showError, with the same pair.
					if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
						if (callback.listener != null) {
							((EditProfileActivity) callback.listener).showRetryDialog(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					} else {
						if (callback.listener != null) {
							((EditProfileActivity) callback.listener).showErrorDialog(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					}

				} else {
					// Falls back to the reply's top-level message and code when the error list is
					// empty.
					if (callback.listener != null) {
						((EditProfileActivity) callback.listener).showErrorDialog(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Any exception in the try block, including one from the activity calls, is shown with
			// code -1.
			if (callback.listener != null) {
				((EditProfileActivity) callback.listener).showErrorDialog(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Ignores the error list and has no try block.
	 */
	public static final void handleFailure(ProfileViewModel callback, BaseObjectResponse response) {
		if (callback.listener != null) {
			((EditProfileActivity) callback.listener).showErrorDialog(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}

	/**
	 * Skips a null body. Otherwise the body text from ApiResponseChecks.errorText goes through
	 * parseErrorMessage and is shown with code -1.
	 */
	public static final void handleRawError(ProfileViewModel callback, ResponseBody errorBody) {
		if (errorBody != null) {
			if (callback.listener != null) {
				((EditProfileActivity) callback.listener).showErrorDialog(
						IntentFactory.parseErrorMessage(app.compat.ApiResponseChecks.errorText(errorBody)),
						"-1"
				);
			}
		}
	}
}
