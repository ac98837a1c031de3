/*
 * Keeps the APIServices handle and an optional ForgotPasswordListener, and turns a BaseResponse
 * into at most one listener call. handleResponse chooses between a retry prompt and an error
 * message from the reply's error list, and handleFailure shows the reply's own message and code.
 */
package com.zentano.customer.viewmodels;

import listeners.ForgotPasswordListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseResponse;

import java.util.List;

public final class ForgotPasswordViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Assigned by a screen, and checked for null before every report.
	 */
	public ForgotPasswordListener listener;

	public ForgotPasswordViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * Takes a BaseResponse rather than the BaseObjectResponse used by most of these view models;
	 * only the first error entry matters.
	 */
	public static final void handleResponse(ForgotPasswordViewModel callback, BaseResponse response) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

					// For example, code "1001" with message "Timeout" calls
					// showRetryDialog("Timeout", "1001"); any other code calls showError with the
					// same pair.
					if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
						if (callback.listener != null) {
							callback.listener.showRetryDialog(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					} else {
						if (callback.listener != null) {
							callback.listener.showError(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					}

				} else {
					// An empty error list falls back to the top-level message and code, and a null
					// list reports nothing.
					if (callback.listener != null) {
						callback.listener.showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Any exception in the try block, including one from a listener call, is reported with
			// code -1.
			if (callback.listener != null) {
				callback.listener.showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Ignores the error list and has no try block.
	 */
	public static final void handleFailure(ForgotPasswordViewModel callback, BaseResponse response) {
		if (callback.listener != null) {
			callback.listener.showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}
}
