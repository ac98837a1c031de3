/*
 * Declares the customer API's HTTP endpoints as a Retrofit interface. Every method is a POST to a
 * path relative to the base URL of the Retrofit instance that implements it. All but getContactUs
 * send their request object as the body, serialised by that instance's converter. Each method
 * returns an unstarted Call: nothing is sent until execute or enqueue is called, and a Call can
 * run only once, so a retry needs clone. Several request and reply types are shared across
 * endpoints, as noted on the methods.
 */
package com.zentano.customer.network;

import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.request.ArticleDetailRequest;
import com.zentano.customer.network.request.ArticleListRequest;
import com.zentano.customer.network.request.ChangePasswordRequest;
import com.zentano.customer.network.request.CheckPhoneNoRequest;
import com.zentano.customer.network.request.ConsultationDetailRequest;
import com.zentano.customer.network.request.ConsultationListRequest;
import com.zentano.customer.network.request.ConsultationPreloadRequest;
import com.zentano.customer.network.request.ConsultationRequest;
import com.zentano.customer.network.request.EmptyRequest;
import com.zentano.customer.network.request.GetTownshipByCityIdRequest;
import com.zentano.customer.network.request.LoginRequest;
import com.zentano.customer.network.request.NotificationDetailRequest;
import com.zentano.customer.network.request.PaymentPreloadRequest;
import com.zentano.customer.network.request.PaymentUploadSlipRequest;
import com.zentano.customer.network.request.RegisterRequest;
import com.zentano.customer.network.request.RequestOtpRequest;
import com.zentano.customer.network.request.ResetPasswordRequest;
import com.zentano.customer.network.request.SelectedCategoryRequest;
import com.zentano.customer.network.request.UpdateProfileRequest;
import com.zentano.customer.network.request.ValidateOTPRequest;
import com.zentano.customer.network.response.ArticleDetailResponse;
import com.zentano.customer.network.response.ArticleListResponse;
import com.zentano.customer.network.response.CategoryListResponse;
import com.zentano.customer.network.response.CheckPhoneNoResponse;
import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.network.response.ContactUsResponse;
import com.zentano.customer.network.response.GetTownshipByCityIdResponse;
import com.zentano.customer.network.response.HomeResponse;
import com.zentano.customer.network.response.NotificationDetailsResponse;
import com.zentano.customer.network.response.NotificationListResponse;
import com.zentano.customer.network.response.PaymentPreloadResponse;
import com.zentano.customer.network.response.RegisterPreloadResponse;
import com.zentano.customer.network.response.RegisterValidateResponse;
import com.zentano.customer.network.response.RequestOtpResponse;
import com.zentano.customer.network.response.SelectedCategoryResponse;
import com.zentano.customer.network.response.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIServices {

    /**
     * This call and consultationDetail both return ConsultationResponse, so the consultation and
     * consultation-detail replies are parsed into the same type.
     */
    @POST("consultation")
    public Call<ConsultationResponse> consultation(
            @Body ConsultationRequest request
    );

    @POST("home")
    public Call<HomeResponse> home(
            @Body EmptyRequest request
    );

    @POST("category-list")
    public Call<CategoryListResponse> categoryList(
            @Body EmptyRequest request
    );

    /**
     * The category id goes out as a String, unlike the int ids sent by most other requests here.
     */
    @POST("select-category")
    public Call<SelectedCategoryResponse> selectCategory(
            @Body SelectedCategoryRequest request
    );

    @POST("article-list")
    public Call<ArticleListResponse> articleList(
            @Body ArticleListRequest request
    );

    @POST("article-detail")
    public Call<ArticleDetailResponse> articleDetail(
            @Body ArticleDetailRequest request
    );

    /**
     * Reuses ArticleListRequest, so notification pages are requested with the same pageNo body as
     * article pages.
     */
    @POST("notification-list")
    public Call<NotificationListResponse> getNotificationList(
            @Body ArticleListRequest request
    );

    @POST("notification-detail")
    public Call<NotificationDetailsResponse> getNotificationDetail(
            @Body NotificationDetailRequest request
    );

    /**
     * Replies with a bare BaseResponse, so only responseCode, responseMessage and the error list
     * come back, with no data field.
     */
    @POST("upload-payment-slip")
    public Call<BaseResponse> uploadPaymentSlip(
            @Body PaymentUploadSlipRequest request
    );

    @POST("consultation-list")
    public Call<ConsultationListResponse> consultationList(
        @Body ConsultationListRequest request
    );

    @POST("consultation-preload")
    public Call<ConsultationPreloadResponse> consultationPreload(
            @Body ConsultationPreloadRequest request
    );

    @POST("consultation-detail")
    public Call<ConsultationResponse> consultationDetail(
            @Body ConsultationDetailRequest request
    );

    @POST("payment-preload")
    public Call<PaymentPreloadResponse> paymentPreload(
            @Body PaymentPreloadRequest request
    );

    @POST("register-preload")
    public Call<RegisterPreloadResponse> registerPreload(
            @Body EmptyRequest request
    );

    @POST("check-phone-for-forgot-password")
    public Call<CheckPhoneNoResponse> checkPhoneNoForgetPassword(
            @Body CheckPhoneNoRequest request
    );

    /**
     * Takes a numeric cityId, while RegisterRequest holds cityId as a String, so the value must be
     * converted between the two calls.
     */
    @POST("township-by-city-id")
    public Call<GetTownshipByCityIdResponse> getTownshipByCityId(
        @Body GetTownshipByCityIdRequest request
    );

    /**
     * Takes the same RegisterRequest as register but is answered with RegisterValidateResponse
     * instead of a UserResponse.
     */
    @POST("validate-register")
    public Call<RegisterValidateResponse> registerValidate(
            @Body RegisterRequest request
    );

    /**
     * Returns UserResponse, the type also returned by login, getProfile and updateProfile.
     */
    @POST("register")
    public Call<UserResponse> register(
            @Body RegisterRequest request
    );

    @POST("request-otp")
    public Call<RequestOtpResponse> requestOtp(
            @Body RequestOtpRequest request
    );

    /**
     * Returns the same RequestOtpResponse type as requestOtp, although the body is a
     * ValidateOTPRequest.
     */
    @POST("validate-otp")
    public Call<RequestOtpResponse> validateOtp(
            @Body ValidateOTPRequest request
    );

    /**
     * Like uploadPaymentSlip and changePassword, this call gets only the shared BaseResponse
     * envelope back.
     */
    @POST("reset-password")
    public Call<BaseResponse> resetPassword(
            @Body ResetPasswordRequest request
    );

    @POST("login")
    public Call<UserResponse> login(
            @Body LoginRequest request
    );

    @POST("change-password")
    public Call<BaseResponse> changePassword(
            @Body ChangePasswordRequest request
    );

    @POST("profile")
    public Call<UserResponse> getProfile(
            @Body EmptyRequest request
    );

    @POST("update-profile")
    public Call<UserResponse> updateProfile(
            @Body UpdateProfileRequest request
    );

    @POST("contact-us-info")
    public Call<ContactUsResponse> getContactUs();

}
