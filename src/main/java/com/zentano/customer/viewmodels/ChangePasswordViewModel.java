/*
 * Stores the APIServices handle given to the constructor and a ChangePasswordView listener that a
 * screen assigns; it has no other methods.
 */
package com.zentano.customer.viewmodels;

import listeners.ChangePasswordView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;

public final class ChangePasswordViewModel extends AndroidViewModel {

	public final APIServices apiService;

	public ChangePasswordView listener;

	public ChangePasswordViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}
}
