/*
 * Delivers the Retrofit result of a category request to a CategoryViewModel. One branch is chosen
 * per instance by mode: category list or selected category. Network failures and unsuccessful HTTP
 * results become an error message with code "-1". A successful body is sorted by its response
 * code: "1" goes to the listener, "1000" to handleResponse, "1011" to a retry dialog, and anything
 * else, including a null code, to handleFailure. A null body produces no callback at all.
 */
package app.callbacks;

import com.zentano.customer.network.response.CategoryListResponse;
import com.zentano.customer.network.response.SelectedCategoryResponse;
import com.zentano.customer.viewmodels.CategoryViewModel;

import okhttp3.ResponseBody;

import app.compat.ApiResponseChecks;
import app.listeners.CategoryListener;
import app.listeners.ErrorCallback;
import app.ui.handlers.IntentFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit callback for {@link CategoryViewModel} requests.
 *
 * <p>Mode 0 handles a category list response; any other mode handles a
 * selected-category response.
 */
public final class CategoryCallback implements Callback {

    /**
     * Only compared with 0 in onResponse; onFailure ignores the difference between modes.
     */
    public final int mode;
    /**
     * Provides the listener used for both error and success reporting, read at callback time
     * rather than captured here. It is also passed to the static handleResponse and handleFailure
     * helpers.
     */
    public final CategoryViewModel viewModel;

    public CategoryCallback(CategoryViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Both arms are identical. They reject a null call or throwable, then show the fixed
     * connection message with code "-1" when a listener is set.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener = viewModel.listener;
                if (listener != null) {
                    listener.showError("Please Check You Internet Connection", "-1");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ErrorCallback listener2 = viewModel.listener;
                if (listener2 != null) {
                    listener2.showError("Please Check You Internet Connection", "-1");
                }
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Category-list branch. It returns on every path, so the selected-category code below
        // never runs for mode 0.
        if (mode == 0) {
            // An unsuccessful result is reported through the listener as the parsed error text
            // with code "-1". It is silently ignored if no listener is attached.
            if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                ResponseBody errorBody = response.errorBody();
                // No error body means nothing is shown; getClass serves only to dereference
                // viewModel.
                if (errorBody == null) {
                    viewModel.getClass();
                    return;
                }
                ErrorCallback listener = viewModel.listener;
                if (listener != null) {
                    String errorMessage = IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody));
                    listener.showError(errorMessage, "-1");
                    return;
                }
                return;
            }
            // The body must be a CategoryListResponse for mode 0, or the cast throws. A null body
            // returns without reporting anything.
            CategoryListResponse categoryListResponse = (CategoryListResponse) response.body();
            if (categoryListResponse == null) {
                return;
            }
            String responseCode = categoryListResponse.getResponseCode();
            // A null code goes straight to handleFailure.
            if (responseCode == null) {
                CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                return;
            }
            // Hash cases use String.hashCode values: 49 for "1", 1444 for "-1", 1507423 for "1000"
            // and 1507455 for "1011". Each case rechecks with equals, so a colliding string falls
            // to handleFailure.
            switch (responseCode.hashCode()) {
                case 49:
                    if (responseCode.equals("1")) {
                        CategoryListener feedListener = viewModel.listener;
                        if (feedListener != null) {
                            feedListener.onCategoryListLoaded(categoryListResponse);
                            return;
                        }
                        return;
                    }
                    CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                    return;
                // Both paths of this case call handleFailure, so "-1" is handled like the default
                // case.
                case 1444:
                    if (responseCode.equals("-1")) {
                        CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                        return;
                    }
                    CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                    return;
                case 1507423:
                    // "1000" is handed to the view model rather than to the listener.
                    if (responseCode.equals("1000")) {
                        CategoryViewModel.handleResponse(viewModel, categoryListResponse);
                        return;
                    }
                    CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                    return;
                case 1507455:
                    // The retry dialog receives the response's message and code as strings; a null
                    // in either becomes "null".
                    if (responseCode.equals("1011")) {
                        ErrorCallback listener2 = viewModel.listener;
                        if (listener2 != null) {
                            listener2.showRetryDialog(String.valueOf(categoryListResponse.getResponseMessage()), String.valueOf(categoryListResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                    return;
                default:
                    CategoryViewModel.handleFailure(viewModel, categoryListResponse);
                    return;
            }
        }
        // Selected-category branch. It uses the same error path, with the body cast to
        // SelectedCategoryResponse.
        if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
            ResponseBody errorBody2 = response.errorBody();
            if (errorBody2 == null) {
                viewModel.getClass();
                return;
            }
            ErrorCallback listener3 = viewModel.listener;
            if (listener3 != null) {
                String errorMessage2 = IntentFactory.parseErrorMessage(ApiResponseChecks.errorText(errorBody2));
                listener3.showError(errorMessage2, "-1");
                return;
            }
            return;
        }
        SelectedCategoryResponse selectedCategoryResponse = (SelectedCategoryResponse) response.body();
        if (selectedCategoryResponse == null) {
            return;
        }
        String responseCode2 = selectedCategoryResponse.getResponseCode();
        if (responseCode2 == null) {
            CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
            return;
        }
        // The mapping is the same as in the list branch; on "1" the listener gets
        // onSelectedCategoryLoaded instead.
        switch (responseCode2.hashCode()) {
            case 49:
                if (responseCode2.equals("1")) {
                    CategoryListener feedListener2 = viewModel.listener;
                    if (feedListener2 != null) {
                        feedListener2.onSelectedCategoryLoaded(selectedCategoryResponse);
                        return;
                    }
                    return;
                }
                CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
                return;
            case 1444:
                if (responseCode2.equals("-1")) {
                    CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
                    return;
                }
                CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
                return;
            case 1507423:
                if (responseCode2.equals("1000")) {
                    CategoryViewModel.handleResponse(viewModel, selectedCategoryResponse);
                    return;
                }
                CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
                return;
            case 1507455:
                if (responseCode2.equals("1011")) {
                    ErrorCallback listener4 = viewModel.listener;
                    if (listener4 != null) {
                        listener4.showRetryDialog(String.valueOf(selectedCategoryResponse.getResponseMessage()), String.valueOf(selectedCategoryResponse.getResponseCode()));
                        return;
                    }
                    return;
                }
                CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
                return;
            default:
                CategoryViewModel.handleFailure(viewModel, selectedCategoryResponse);
                return;
        }
    }
}
