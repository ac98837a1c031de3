/*
 * Stores the APIServices handle passed to the constructor and a LoginView listener that a screen
 * assigns; no other members.
 */
package com.zentano.customer.viewmodels;

import listeners.LoginView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;

public final class LoginViewModel extends AndroidViewModel {

	public final APIServices apiService;

	public LoginView listener;

	public LoginViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}
}
