/*
 * Keeps the APIServices handle and an optional RegisterListener, and reports registration problems
 * to it. handleResponse chooses a retry prompt or an error from a reply's error list,
 * handleFailure shows the reply's own message and code, and handleRawError shows text parsed from
 * a raw error body. All three stay silent while listener is null.
 */
package com.zentano.customer.viewmodels;

import app.ui.handlers.IntentFactory;

import listeners.RegisterListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseObjectResponse;

import okhttp3.ResponseBody;

import java.util.List;

public final class RegisterViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Null until a screen sets it; every handler checks it before calling.
	 */
	public RegisterListener listener;

	public RegisterViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;

	}

	/**
	 * Needs both a body and a listener; the body is read by ApiResponseChecks.errorText, cleaned
	 * by parseErrorMessage and shown with code -1.
	 */
	public static final void handleRawError(RegisterViewModel callback, ResponseBody errorBody) {
		if (errorBody != null) {
			if (callback.listener != null) {
				callback.listener.showError(
						IntentFactory.parseErrorMessage(app.compat.ApiResponseChecks.errorText(errorBody)),
						"-1"
				);
			}
		}
	}

	/**
	 * Only the first error entry is used, and a null list produces no report.
	 */
	public static final void handleResponse(RegisterViewModel callback, BaseObjectResponse response) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

					// For example, code "1001" with message "Duplicate" calls
					// showRetryDialog("Duplicate", "1001"); code "2000" would call
					// showError("Duplicate", "2000").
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
					// An empty error list shows the reply's top-level message and code.
					if (callback.listener != null) {
						callback.listener.showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions from the reply or from the listener calls above are reported with code
			// -1.
			if (callback.listener != null) {
				callback.listener.showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Reports the top-level message and code with no try block and no look at the error list.
	 */
	public static final void handleFailure(RegisterViewModel callback, BaseObjectResponse response) {
		if (callback.listener != null) {
			callback.listener.showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}
}
