/*
 * Stores the APIServices handle passed to the constructor and a HomeView listener that a screen
 * assigns; no other members.
 */
package com.zentano.customer.viewmodels;

import listeners.HomeView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;

public final class HomeViewModel extends AndroidViewModel {

	public final APIServices apiService;

	public HomeView listener;

	public HomeViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}
}
