/*
 * Holds the five values sent to reset-password: the phone number, the new password and its
 * confirmation, and an otpCode and securityKey. The class only carries values; nothing here checks
 * that newPassword matches confirmPassword or that any field is filled in.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ResetPasswordRequest {
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("newPassword")
    private String newPassword;
    @SerializedName("confirmPassword")
    private String confirmPassword;
    @SerializedName("otpCode")
    private String otpCode;
    @SerializedName("securityKey")
    private String securityKey;

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getSecurityKey() {
        return this.securityKey;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    /**
     * Stores all five arguments as given, including nulls.
     */
    public ResetPasswordRequest(String phoneNo, String newPassword, String confirmPassword, String otpCode, String securityKey) {
        this.phoneNo = phoneNo;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.otpCode = otpCode;
        this.securityKey = securityKey;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public ResetPasswordRequest(String phoneNo, String newPassword, String confirmPassword, String otpCode, String securityKey, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map in parameter order to phoneNo, newPassword, confirmPassword,
        // otpCode and securityKey, and each set bit swaps its argument for an empty string. For
        // example, mask 24 (8 + 16) keeps the phone number and both passwords as passed and blanks
        // otpCode and securityKey.
        this((defaultsMask & 1) != 0 ? "" : phoneNo, (defaultsMask & 2) != 0 ? "" : newPassword, (defaultsMask & 4) != 0 ? "" : confirmPassword, (defaultsMask & 8) != 0 ? "" : otpCode, (defaultsMask & 16) != 0 ? "" : securityKey);
    }

    public ResetPasswordRequest() {
        // Mask 31 sets all five bits, so every field starts as an empty string and the nulls
        // passed here are ignored.
        this(null, null, null, null, null, 31, null);
    }

}
