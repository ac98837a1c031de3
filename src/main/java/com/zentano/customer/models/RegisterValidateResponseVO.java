package com.zentano.customer.models;

import o3.JsonName;

public final class RegisterValidateResponseVO {

    @JsonName("securityKey")
    private String securityKey = "";

    /**
     * Starts at 5, while the field under the same key in RequestOtpVO starts at 3.
     */
    @JsonName("optExpiryMinute")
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
