/*
 * Builds one view model per call, choosing the class by the index fixed at construction. Each of
 * the thirteen cases passes the application, taken from the component's ContextModule through
 * ApplicationModule.provideApplication, and the APIServices from AppComponent's apiService
 * provider. Indices follow the alphabetical order of the class names, the same order
 * ViewModelRegistry uses when it assigns them.
 */
package app.di;

import com.zentano.customer.network.APIServices;
import com.zentano.customer.viewmodels.ArticleViewModel;
import com.zentano.customer.viewmodels.CategoryViewModel;
import com.zentano.customer.viewmodels.ChangePasswordViewModel;
import com.zentano.customer.viewmodels.ConsultationViewModel;
import com.zentano.customer.viewmodels.ContactUsViewModel;
import com.zentano.customer.viewmodels.ForgotPasswordViewModel;
import com.zentano.customer.viewmodels.HomeViewModel;
import com.zentano.customer.viewmodels.LoginViewModel;
import com.zentano.customer.viewmodels.NotificationViewModel;
import com.zentano.customer.viewmodels.PaymentViewModel;
import com.zentano.customer.viewmodels.ProfileViewModel;
import com.zentano.customer.viewmodels.RegisterViewModel;
import com.zentano.customer.viewmodels.VerifyOtpViewModel;

import providers.ValueProvider;

import support.ApplicationModule;

public final class ViewModelCreator implements ValueProvider {

    public final AppComponent singletonComponent;
    /**
     * Valid values are 0 to 12; ViewModelRegistry hands them out, for example 6 for the home
     * provider and 12 for the OTP verification provider.
     */
    public final int index;

    /**
     * Stores the component and index only; nothing is built until get, so creating all thirteen
     * creators is cheap.
     */
    public ViewModelCreator(AppComponent singletonComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.index = index;
    }

    @Override
    public Object get() {
        // Every get constructs a new view model; keeping one shared instance is up to the caller
        // or a wrapper.
        switch (index) {
            case 0:
                ArticleViewModel vm0 = new ArticleViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm0;
            case 1:
                CategoryViewModel vm1 = new CategoryViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm1;
            case 2:
                ChangePasswordViewModel vm2 = new ChangePasswordViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm2;
            case 3:
                ConsultationViewModel vm3 = new ConsultationViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm3;
            // Index 4 is ContactUsViewModel, matching the argument passed by contactUsProvider.
            case 4:
                ContactUsViewModel vm4 = new ContactUsViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm4;
            case 5:
                ForgotPasswordViewModel vm5 = new ForgotPasswordViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm5;
            // Index 6, HomeViewModel, is what ViewModelRegistry.homeProvider requests.
            case 6:
                HomeViewModel vm6 = new HomeViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm6;
            case 7:
                LoginViewModel vm7 = new LoginViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm7;
            case 8:
                NotificationViewModel vm8 = new NotificationViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm8;
            case 9:
                PaymentViewModel vm9 = new PaymentViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm9;
            case 10:
                ProfileViewModel vm10 = new ProfileViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm10;
            case 11:
                RegisterViewModel vm11 = new RegisterViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm11;
            // Index 12 is the last valid value, used by verifyOtpProvider.
            case 12:
                VerifyOtpViewModel vm12 = new VerifyOtpViewModel(
                        ApplicationModule.provideApplication(singletonComponent.appModule),
                        (APIServices) singletonComponent.apiService.get()
                );
                return vm12;
            // An index outside 0 to 12 can only come from a wrong constructor argument and fails
            // at the first get rather than at construction.
            default:
                throw new AssertionError(index);
        }
    }
}
