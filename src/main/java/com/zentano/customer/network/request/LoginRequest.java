/*
 * Holds the phoneNo and password sent to login, which replies with a UserResponse.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class LoginRequest {
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("password")
    private String password;

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public LoginRequest(String phoneNo, String password) {
        this.phoneNo = phoneNo;
        this.password = password;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public LoginRequest(String phoneNo, String password, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 blanks phoneNo and bit 2 blanks password. For example, mask 2 keeps the phone
        // number passed in and sets password to an empty string.
        this((defaultsMask & 1) != 0 ? "" : phoneNo, (defaultsMask & 2) != 0 ? "" : password);
    }

    public LoginRequest() {
        // Mask 3 sets both bits, so both fields start as empty strings rather than null.
        this(null, null, 3, null);
    }

}
