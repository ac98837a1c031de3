/*
 * Carries a phone number, OTP type, OTP code and security key as a mutable Gson request body keyed
 * by the SerializedName values. Both other constructors end in the four-argument constructor,
 * which alone assigns the fields, and the getters and setters access the fields without checks.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ValidateOTPRequest {

    @SerializedName(value = "phoneNo")
    private String phoneNo;

    @SerializedName(value = "otpType")
    private String otpType;

    @SerializedName(value = "otpCode")
    private String otpCode;

    @SerializedName("securityKey")
    private String securityKey;

    public ValidateOTPRequest() {
        // Mask 15 sets all four low bits, so every field starts as the empty string rather than
        // null.
        this(null,null,null,null,15,null);
    }

    public final String getOtpCode() {
        return otpCode;
    }

    public final String getOtpType() {
        return otpType;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final String getSecurityKey() {
        return securityKey;
    }

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public final void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    // Each bit of the mask selects the default value for the matching argument.
    public ValidateOTPRequest(String phoneNo, String otpType, String otpCode, String securityKey, int defaultsMask, DefaultConstructorMarker defaultsMarker) {
        // Every default here is "": mask 5, for example, blanks phoneNo and otpCode and keeps the
        // given otpType and securityKey. The marker is never read.
        this((defaultsMask & 1) != 0 ? "" : phoneNo, (defaultsMask & 2) != 0 ? "" : otpType, (defaultsMask & 4) != 0 ? "" : otpCode, (defaultsMask & 8) != 0 ? "" : securityKey);
    }

    public ValidateOTPRequest(String phoneNo, String otpType, String otpCode, String securityKey) {
        this.phoneNo = phoneNo;
        this.otpType = otpType;
        this.otpCode = otpCode;
        this.securityKey = securityKey;
    }
}
