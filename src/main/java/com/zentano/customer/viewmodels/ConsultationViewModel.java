/*
 * Starts consultation list, consultation detail and township requests on the shared APIServices
 * and routes problems to the ConsultationItemListener. Each fetch enqueues its call with a
 * callback object built from this view model, so the reply is handled by ConsultationCallback or
 * TownshipCallback rather than returned. An exception thrown while building or enqueuing a request
 * is shown at once with code -1. The static handlers turn a reply's error list, a failed reply or
 * a raw error body into showRetryDialog or showError calls, and each one skips reporting while
 * listener is null.
 */
package com.zentano.customer.viewmodels;

import app.ui.handlers.IntentFactory;

import app.callbacks.ConsultationCallback;
import app.callbacks.TownshipCallback;

import listeners.ConsultationItemListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseObjectResponse;
import com.zentano.customer.network.request.ConsultationDetailRequest;
import com.zentano.customer.network.request.ConsultationListRequest;
import com.zentano.customer.network.request.GetTownshipByCityIdRequest;

import okhttp3.ResponseBody;

import java.util.List;

public final class ConsultationViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Null until a screen sets it; the fetch methods and the static handlers all check it before
	 * reporting.
	 */
	public ConsultationItemListener listener;

	public ConsultationViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * Both fetch methods use ConsultationCallback and differ only in the request and the number
	 * handed to it: 2 here and 1 in fetchDetail.
	 */
	public final void fetchList(ConsultationListRequest request) {
		try {
			this.apiService.consultationList(request).enqueue(
					new ConsultationCallback(this, 2)
			);
		} catch (Exception e) {
			// Here the exception text passes through IntentFactory.parseErrorMessage before
			// display, whereas handleResponse shows e.getMessage() unchanged.
			if (this.listener != null) {
				this.listener.showError(
						IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())),
						"-1"
				);
			}
		}
	}

	/**
	 * Mirrors fetchList except for the request type and the callback number.
	 */
	public final void fetchDetail(ConsultationDetailRequest request) {
		try {
			this.apiService.consultationDetail(request).enqueue(
					new ConsultationCallback(this, 1)
			);
		} catch (Exception e) {
			if (this.listener != null) {
				this.listener.showError(
						IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())),
						"-1"
				);
			}
		}
	}

	/**
	 * The cityId goes into the request unchanged, and isSecondPerson is passed straight to
	 * TownshipCallback.
	 */
	public final void fetchTownships(int cityId, boolean isSecondPerson) {
		// Only exceptions raised while the request is built and enqueued are caught here.
		try {
			this.apiService
					.getTownshipByCityId(
							new GetTownshipByCityIdRequest(cityId)
					).enqueue(
							new TownshipCallback(
									this,
									isSecondPerson
							)
					);
		} catch (Exception e) {
			if (this.listener != null) {
				this.listener.showError(
						IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())),
						"-1"
				);
			}
		}
	}

	/**
	 * For example, a first error with code "1001" and message "Expired" calls
	 * showRetryDialog("Expired", "1001"); any other code, null included, calls showError with the
	 * same pair.
	 */
	public static final void handleResponse(ConsultationViewModel callback, BaseObjectResponse response) {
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
					// An empty error list falls back to the top-level response message and code; a
					// null list reports nothing.
					if (callback.listener != null) {
						callback.listener.showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Also catches exceptions thrown by the listener calls above, which are then reported
			// again through showError with code -1.
			if (callback.listener != null) {
				callback.listener.showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	/**
	 * Reports the reply's top-level message and code without reading its error list.
	 */
	public static final void handleFailure(
			ConsultationViewModel callback,
			BaseObjectResponse response) {
		if (callback.listener != null) {
			callback.listener.showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}

	/**
	 * A null body or a null listener means nothing is shown. Otherwise ApiResponseChecks.errorText
	 * reads the body, and parseErrorMessage turns that text into the message shown with code -1.
	 */
	public static final void handleRawError(ConsultationViewModel callback, ResponseBody errorBody) {
		if (errorBody != null) {
			if (callback.listener != null) {
				callback.listener.showError(
						IntentFactory.parseErrorMessage(app.compat.ApiResponseChecks.errorText(errorBody)),
						"-1"
				);
			}
		}
	}
}
