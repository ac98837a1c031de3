/*
 * Keeps the APIServices handle and an optional ArticleListener, and turns an API reply into at
 * most one listener call: a retry prompt, an error message, or nothing. handleResponse reads the
 * reply's error list, and handleFailure reports the reply's own message and code.
 */
package com.zentano.customer.viewmodels;

import app.listeners.ArticleListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.network.base.BaseError;
import com.zentano.customer.network.base.BaseObjectResponse;

import java.util.List;

public final class ArticleViewModel extends AndroidViewModel {

	public final APIServices apiService;

	/**
	 * Stays null until a screen assigns it, and every report below checks it first, so a reply
	 * that arrives with no listener set is dropped.
	 */
	public ArticleListener listener;

	public ArticleViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}

	/**
	 * Only the first entry of a non-empty error list is used, and a null list reports nothing at
	 * all.
	 */
	public static final void handleResponse(ArticleViewModel vm, BaseObjectResponse response) {
		try {
			List<BaseError> list = response.getError();
			if (list != null) {
				if (!list.isEmpty()) {
					BaseError baseError = list.get(0);

					// Intrinsics.areEqual compares without failing on null, so a null code simply
					// takes the showError branch.
					if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
						if (vm.listener != null) {
							vm.listener.showRetryDialog(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					} else {
						if (vm.listener != null) {
							vm.listener.showError(
									String.valueOf(baseError.getErrorMessage()),
									String.valueOf(baseError.getErrorCode())
							);
						}
					}

				} else {
					// An empty error list falls back to the reply's top-level message and code.
					if (vm.listener != null) {
						vm.listener.showError(
								String.valueOf(response.getResponseMessage()),
								String.valueOf(response.getResponseCode())
						);
					}
				}
			}
		} catch (Exception e) {
			// Any exception inside the try, including one thrown by a listener call, ends here and
			// is shown with code -1.
			if (vm.listener != null) {
				vm.listener.showError(
						String.valueOf(e.getMessage()), "-1"
				);
			}
		}
	}

	public static final void handleFailure(ArticleViewModel vm, BaseObjectResponse response) {
		if (vm.listener != null) {
			vm.listener.showError(
					String.valueOf(response.getResponseMessage()),
					String.valueOf(response.getResponseCode())
			);
		}
	}
}
