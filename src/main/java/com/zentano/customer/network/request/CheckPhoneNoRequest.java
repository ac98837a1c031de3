/*
 * Wraps the phone number that is sent as phoneNo to check-phone-for-forgot-password.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CheckPhoneNoRequest {
    @SerializedName("phoneNo")
    private String phoneNo;

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public CheckPhoneNoRequest(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public CheckPhoneNoRequest(String phoneNo, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the argument is replaced with an empty string.
        this((defaultsMask & 1) != 0 ? "" : phoneNo);
    }

    public CheckPhoneNoRequest() {
        // Mask 1 makes phoneNo start as an empty string rather than null, so a request built this
        // way holds a string until setPhoneNo changes it.
        this(null, 1, null);
    }

}
