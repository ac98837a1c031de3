/*
 * Holds the service handle and an optional CategoryListener, and maps an API reply to a retry
 * prompt, an error message or nothing. handleResponse inspects the reply's error list and
 * handleFailure shows the reply's own message and code, and both stay silent while listener is
 * null.
 */
package com.zentano.customer.viewmodels;

import app.listeners.CategoryListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseObjectResponse;

import java.util.List;

public final class CategoryViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Assigned by a screen after construction, and checked for null before every call below.
	 */
	public CategoryListener listener;

	public CategoryViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * For example, a first error with code "1001" and message "Busy" calls showRetryDialog("Busy",
	 * "1001"), while code "2002" calls showError with that pair instead.
	 */
	public static final void handleResponse(CategoryViewModel callback, BaseObjectResponse response) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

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
					// Reached when the error list exists but is empty; a null list skips reporting
					// entirely.
					if (callback.listener != null) {
						callback.listener.showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions here are reported with the fixed code -1 and the exception message as
			// text.
			if (callback.listener != null) {
				callback.listener.showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Unlike handleResponse, this ignores the error list and has no try block.
	 */
	public static final void handleFailure(CategoryViewModel callback, BaseObjectResponse response) {
		if (callback.listener != null) {
			callback.listener.showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}
}
