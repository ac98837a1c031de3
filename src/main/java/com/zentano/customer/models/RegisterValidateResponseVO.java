/*
 * Gson model carrying a securityKey string and an optExpiryMinute int, read from the keys of the
 * same names.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class RegisterValidateResponseVO {

    @SerializedName("securityKey")
    private String securityKey = "";

    /**
     * Starts at 5; that value stays when the JSON omits "optExpiryMinute".
     */
    @SerializedName("optExpiryMinute")
    private int optExpiryMinute = 5;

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
        this.securityKey = securityKey;
    }
}
