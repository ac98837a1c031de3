/*
 * Holds one entry of a BaseResponse error list, mapping the JSON keys code and message onto
 * errorCode and errorMessage. Both fields stay null when their key is absent.
 */
package com.zentano.customer.network.base;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BaseError implements Serializable {

    @SerializedName("code")
    private String errorCode;

    @SerializedName("message")
    private String errorMessage;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
