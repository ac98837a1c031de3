/*
 * Activity-level component tying AppComponent to an ActivityComponent, and the source of the
 * factory map that lists which view model classes can be created. createFactoryMap pairs the set
 * of class names with a ViewModelRegistryBuilder that gets both components.
 */
package app.di;

import collections.FixedSet;

import components.ActivityComponentType;

import factories.ViewModelRegistryBuilder;

import injection.ActivityInjector;

import markers.GeneratedComponentMarker;

import di.ActivityGraph;

public final class ViewModelFactories implements ActivityInjector, ActivityGraph, ActivityComponentType, GeneratedComponentMarker {
    public final AppComponent singletonComponent;
    public final ActivityComponent componentImpl;
    public final ViewModelFactories self = this;

    public ViewModelFactories(AppComponent singletonComponent, ActivityComponent componentImpl) {
        this.singletonComponent = singletonComponent;
        this.componentImpl = componentImpl;
    }

    public di.FactoryMap createFactoryMap() {
        // Thirteen fully qualified names: six passed singly and the remaining seven in a trailing
        // array, in the same alphabetical order as ViewModelCreator's indices.
        FixedSet factories = FixedSet.of(
                "com.zentano.customer.viewmodels.ArticleViewModel",
                "com.zentano.customer.viewmodels.CategoryViewModel",
                "com.zentano.customer.viewmodels.ChangePasswordViewModel",
                "com.zentano.customer.viewmodels.ConsultationViewModel",
                "com.zentano.customer.viewmodels.ContactUsViewModel",
                "com.zentano.customer.viewmodels.ForgotPasswordViewModel",
                new String[]{"com.zentano.customer.viewmodels.HomeViewModel",
                "com.zentano.customer.viewmodels.LoginViewModel",
                "com.zentano.customer.viewmodels.NotificationViewModel",
                "com.zentano.customer.viewmodels.PaymentViewModel",
                "com.zentano.customer.viewmodels.ProfileViewModel",
                "com.zentano.customer.viewmodels.RegisterViewModel",
                "com.zentano.customer.viewmodels.VerifyOtpViewModel"}
        );

        // The builder receives both components and the value 0; a new set, builder and map are
        // made on every call.
        ViewModelRegistryBuilder holder = new ViewModelRegistryBuilder(singletonComponent, componentImpl, 0);

        return new di.FactoryMap(factories, holder);
    }
}
