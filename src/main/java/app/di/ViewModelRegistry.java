/*
 * Holds one ViewModelCreator per view model, thirteen in all, each bound to AppComponent and a
 * fixed index. The constructor assigns every field once, and the index passed decides which class
 * that creator builds, following ViewModelCreator's switch.
 */
package app.di;

import markers.GeneratedComponentMarker;

import viewmodel.ViewModelComponentType;

public final class ViewModelRegistry implements ViewModelComponentType, GeneratedComponentMarker {
    public final ViewModelCreator articleProvider;
    public final ViewModelCreator categoryProvider;
    public final ViewModelCreator changePasswordProvider;
    public final ViewModelCreator consultationProvider;
    public final ViewModelCreator contactUsProvider;
    public final ViewModelCreator forgotPasswordProvider;
    public final ViewModelCreator homeProvider;
    public final ViewModelCreator loginProvider;
    public final ViewModelCreator notificationProvider;
    public final ViewModelCreator paymentProvider;
    public final ViewModelCreator profileProvider;
    public final ViewModelCreator registerProvider;

    public ViewModelRegistry(AppComponent singletonComponent, ActivityComponent activityCImpl) {
        // Each index must match the case in ViewModelCreator for the class the field names; for
        // example article uses 0, home 6 and verify OTP 12.
        this.articleProvider = new ViewModelCreator(singletonComponent, 0);
        this.categoryProvider = new ViewModelCreator(singletonComponent, 1);
        this.changePasswordProvider = new ViewModelCreator(singletonComponent, 2);
        this.consultationProvider = new ViewModelCreator(singletonComponent, 3);
        this.contactUsProvider = new ViewModelCreator(singletonComponent, 4);
        this.forgotPasswordProvider = new ViewModelCreator(singletonComponent, 5);
        this.homeProvider = new ViewModelCreator(singletonComponent, 6);
        this.loginProvider = new ViewModelCreator(singletonComponent, 7);
        this.notificationProvider = new ViewModelCreator(singletonComponent, 8);
        this.paymentProvider = new ViewModelCreator(singletonComponent, 9);
        this.profileProvider = new ViewModelCreator(singletonComponent, 10);
        this.registerProvider = new ViewModelCreator(singletonComponent, 11);
        // verifyOtpProvider is declared below the constructor, but as a final field it still has
        // to be assigned here exactly once.
        this.verifyOtpProvider = new ViewModelCreator(singletonComponent, 12);
    }

    public final ViewModelCreator verifyOtpProvider;
}
