/*
 * Keeps the APIServices handle and an optional NotificationListener, and maps an API reply to a
 * retry prompt, an error message or nothing. handleResponse reads the reply's error list,
 * handleFailure shows the reply's own message and code, and neither does anything while listener
 * is null.
 */
package com.zentano.customer.viewmodels;

import listeners.NotificationListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseObjectResponse;

import java.util.List;

public final class NotificationViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Null until a screen sets it; every report checks it first.
	 */
	public NotificationListener listener;

	public NotificationViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * Only the first entry of the error list decides the outcome, and a null list produces no
	 * report.
	 */
	public static final void handleResponse(
			NotificationViewModel callback,
			BaseObjectResponse response
	) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

					// For example, a first error with code "1001" and message "Retry" calls
					// showRetryDialog("Retry", "1001"); code "404" would call showError("Retry",
					// "404").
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
					// An empty error list falls back to the reply's top-level message and code.
					if (callback.listener != null) {
						callback.listener.showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions from reading the reply or from the listener calls are reported here with
			// code -1.
			if (callback.listener != null) {
				callback.listener.showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Reports the top-level message and code directly, without a try block.
	 */
	public static final void handleFailure(NotificationViewModel callback, BaseObjectResponse response) {
		if (callback.listener != null) {
			callback.listener.showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}
}
