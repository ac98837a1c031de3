/*
 * Keeps the APIServices handle and a PaymentListener, and turns a BaseResponse into at most one
 * call on the payment screen. Every report casts the listener to PaymentActivity before calling
 * showRetryDialog or showError, so the assigned listener has to be that activity. handleResponse
 * reads the error list, and handleFailure shows the reply's own message and code.
 */
package com.zentano.customer.viewmodels;

import listeners.PaymentListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseResponse;

import java.util.List;

public final class PaymentViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Declared as PaymentListener but used through a cast to PaymentActivity below; it is checked
	 * for null before each report.
	 */
	public PaymentListener listener;

	public PaymentViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * Only the first error entry is used, and a null error list skips reporting.
	 */
	public static final void handleResponse(PaymentViewModel callback, BaseResponse response) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

					// For example, code "1001" with message "Declined" calls
					// showRetryDialog("Declined", "1001") on the activity, while any other code
					// calls showError with that pair.
					if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
						if (callback.listener != null) {
							((PaymentActivity) callback.listener).showRetryDialog(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					} else {
						if (callback.listener != null) {
							((PaymentActivity) callback.listener).showError(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					}

				} else {
					// An empty error list shows the reply's top-level message and code instead.
					if (callback.listener != null) {
						((PaymentActivity) callback.listener).showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions raised inside the try block, including ones from the activity calls, are
			// reported with code -1.
			if (callback.listener != null) {
				((PaymentActivity) callback.listener).showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Uses the reply's top-level message and code and ignores its error list.
	 */
	public static final void handleFailure(PaymentViewModel callback, BaseResponse response) {
		if (callback.listener != null) {
			((PaymentActivity) callback.listener).showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}
}
