/*
 * Holds the phone number and OTP type sent to request-otp. otpType is a free-form string; no set
 * of allowed values is defined or checked here.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class RequestOtpRequest {
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("otpType")
    private String otpType;

    public final String getOtpType() {
        return this.otpType;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public RequestOtpRequest(String phoneNo, String otpType) {
        this.phoneNo = phoneNo;
        this.otpType = otpType;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public RequestOtpRequest(String phoneNo, String otpType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 blanks phoneNo and bit 2 blanks otpType. For example, mask 2 keeps the phone
        // number passed in.
        this((defaultsMask & 1) != 0 ? "" : phoneNo, (defaultsMask & 2) != 0 ? "" : otpType);
    }

    public RequestOtpRequest() {
        // Mask 3 applies both bits, so both fields begin as empty strings rather than null until
        // the setters fill them.
        this(null, null, 3, null);
    }

}
