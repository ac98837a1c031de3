package com.zentano.customer.models;

import a2.Intrinsics;

import o3.JsonName;

public final class RequestOtpVO {

    @JsonName("securityKey")
    private String securityKey = "";

    /**
     * Starts at 3, unlike the 5 used by RegisterValidateResponseVO for the same key.
     */
    @JsonName("optExpiryMinute")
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

    /**
     * Unlike RegisterValidateResponseVO.setSecurityKey, this setter runs checkNotNull before
     * assigning.
     */
    public final void setSecurityKey(String securityKey) {
        Intrinsics.checkNotNull("<set-?>", securityKey);
        this.securityKey = securityKey;
    }
}
