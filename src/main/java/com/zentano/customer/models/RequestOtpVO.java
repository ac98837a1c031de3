/*
 * Gson model with the same two keys as RegisterValidateResponseVO, but its expiry defaults to 3
 * and its securityKey setter passes each value through Intrinsics.checkNotNull.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RequestOtpVO {

    @SerializedName("securityKey")
    private String securityKey = "";

    /**
     * This default applies only when the JSON omits the key.
     */
    @SerializedName("optExpiryMinute")
    private int optExpiryMinute = 3; // in minutes

    public final int getOptExpiryMinute() {
        return this.optExpiryMinute;
    }

    public final String getSecurityKey() {
        return this.securityKey;
    }

    public final void setOptExpiryMinute(int optExpiryMinute) {
        this.optExpiryMinute = optExpiryMinute;
    }

    public final void setSecurityKey(String securityKey) {
        Intrinsics.checkNotNull("<set-?>", securityKey);
        this.securityKey = securityKey;
    }
}
