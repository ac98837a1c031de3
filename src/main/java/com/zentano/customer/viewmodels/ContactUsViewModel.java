/*
 * Stores the APIServices handle given to the constructor and a ContactUsView listener that a
 * screen assigns; it has no other methods.
 */
package com.zentano.customer.viewmodels;

import listeners.ContactUsView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zentano.customer.network.APIServices;

public final class ContactUsViewModel extends AndroidViewModel {

	public final APIServices apiService;

	public ContactUsView listener;

	public ContactUsViewModel(Application application, APIServices apiService) {
		super(application);
		this.apiService = apiService;
	}
}
