/*
 * Routes the Retrofit result of an article request back to an ArticleViewModel. The mode chosen at
 * construction decides which body type onResponse casts to, and both branches follow the same
 * ladder. A transport failure or an unsuccessful HTTP result becomes an error message with code
 * "-1". A null body is dropped silently. Otherwise the body's response code picks one of four
 * outcomes: the listener's success method, the view model's handleResponse, a retry dialog, or
 * handleFailure. Both fields are final and set only by the constructor.
 */
package app.callbacks;

import com.zentano.customer.network.response.ArticleDetailResponse;
import com.zentano.customer.network.response.ArticleListResponse;
import com.zentano.customer.viewmodels.ArticleViewModel;

import okhttp3.ResponseBody;

import app.compat.ApiResponseChecks;
import app.listeners.ArticleListener;
import app.listeners.ErrorCallback;
import app.ui.handlers.IntentFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit callback for {@link ArticleViewModel} requests.
 *
 * <p>Mode 0 handles an article detail response; any other mode handles an
 * article list response.
 */
public final class ArticleCallback implements Callback {

    /**
     * Read on every callback, but onFailure treats all modes alike, so the value only matters in
     * onResponse.
     */
    public final int mode;
    /**
     * Its listener field is read fresh on each callback, so whichever listener is attached when
     * the response arrives is notified. It is also the first argument to the static handleResponse
     * and handleFailure helpers.
     */
    public final ArticleViewModel viewModel;

    public ArticleCallback(ArticleViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Both switch arms do the same thing. Kotlin's parameter checks reject a null call or
     * throwable, then a fixed connection message with code "-1" goes to the listener. With no
     * listener attached, the failure is dropped.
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
        // Detail branch. Every path inside it returns, so the list handling below runs only when
        // mode is not 0.
        if (mode == 0) {
            // If the check reports failure, errorText reads the error body, parseErrorMessage
            // turns it into a message, and the message is shown with code "-1".
            if (!ApiResponseChecks.isSuccessful("call", call, "response", response)) {
                ResponseBody errorBody = response.errorBody();
                // With no error body nothing is reported. The getClass call only dereferences
                // viewModel, so a null view model would throw here.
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
            // The cast assumes mode 0 was paired with a detail request; any other body type throws
            // ClassCastException. A null body ends the callback without notifying anyone.
            ArticleDetailResponse articleDetailResponse = (ArticleDetailResponse) response.body();
            if (articleDetailResponse == null) {
                return;
            }
            String responseCode = articleDetailResponse.getResponseCode();
            // A missing code counts as a failure rather than being ignored.
            if (responseCode == null) {
                ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                return;
            }
            // The switch on hashCode, followed by equals, matches the exact strings. "1" hashes to
            // 49, "-1" to 45*31+49 = 1444, "1000" to 1507423 and "1011" to 1507455. A different
            // string with one of these hashes fails equals and goes to handleFailure, as does any
            // unlisted code.
            switch (responseCode.hashCode()) {
                case 49:
                    if (responseCode.equals("1")) {
                        ArticleListener articleListener = viewModel.listener;
                        if (articleListener != null) {
                            // The whole detail response goes to the listener; nothing happens if
                            // none is attached.
                            articleListener.onArticleDetailLoaded(articleDetailResponse);
                            return;
                        }
                        return;
                    }
                    ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                    return;
                // Both outcomes of this case call handleFailure, so "-1" behaves exactly like an
                // unknown code.
                case 1444:
                    if (responseCode.equals("-1")) {
                        ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                        return;
                    }
                    ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                    return;
                case 1507423:
                    // Code "1000" goes to the view model's handleResponse instead of to the
                    // listener.
                    if (responseCode.equals("1000")) {
                        ArticleViewModel.handleResponse(viewModel, articleDetailResponse);
                        return;
                    }
                    ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                    return;
                case 1507455:
                    // String.valueOf turns a null message or code into the text "null" instead of
                    // throwing.
                    if (responseCode.equals("1011")) {
                        ErrorCallback listener2 = viewModel.listener;
                        if (listener2 != null) {
                            listener2.showRetryDialog(String.valueOf(articleDetailResponse.getResponseMessage()), String.valueOf(articleDetailResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                    return;
                default:
                    ArticleViewModel.handleFailure(viewModel, articleDetailResponse);
                    return;
            }
        }
        // List branch. Error handling is the same as in the detail branch, and the body is cast to
        // ArticleListResponse.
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
        ArticleListResponse articleListResponse = (ArticleListResponse) response.body();
        if (articleListResponse == null) {
            return;
        }
        String responseCode2 = articleListResponse.getResponseCode();
        if (responseCode2 == null) {
            ArticleViewModel.handleFailure(viewModel, articleListResponse);
            return;
        }
        // The code mapping matches the detail branch. Only the "1" outcome differs, calling
        // onArticleListLoaded with the list response.
        switch (responseCode2.hashCode()) {
            case 49:
                if (responseCode2.equals("1")) {
                    ArticleListener articleListener2 = viewModel.listener;
                    if (articleListener2 != null) {
                        articleListener2.onArticleListLoaded(articleListResponse);
                        return;
                    }
                    return;
                }
                ArticleViewModel.handleFailure(viewModel, articleListResponse);
                return;
            case 1444:
                if (responseCode2.equals("-1")) {
                    ArticleViewModel.handleFailure(viewModel, articleListResponse);
                    return;
                }
                ArticleViewModel.handleFailure(viewModel, articleListResponse);
                return;
            case 1507423:
                if (responseCode2.equals("1000")) {
                    ArticleViewModel.handleResponse(viewModel, articleListResponse);
                    return;
                }
                ArticleViewModel.handleFailure(viewModel, articleListResponse);
                return;
            case 1507455:
                if (responseCode2.equals("1011")) {
                    ErrorCallback listener4 = viewModel.listener;
                    if (listener4 != null) {
                        listener4.showRetryDialog(String.valueOf(articleListResponse.getResponseMessage()), String.valueOf(articleListResponse.getResponseCode()));
                        return;
                    }
                    return;
                }
                ArticleViewModel.handleFailure(viewModel, articleListResponse);
                return;
            default:
                ArticleViewModel.handleFailure(viewModel, articleListResponse);
                return;
        }
    }
}
