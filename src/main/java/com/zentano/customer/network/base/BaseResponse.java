/*
 * Carries the envelope that the reply types share: the responseCode and responseMessage strings
 * plus a list of BaseError entries. Subclasses add a data field. Because the error list starts
 * empty, a reply with no error key still gives a usable list.
 */
package com.zentano.customer.network.base;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("error")
    private List<BaseError> error = new ArrayList<>();

    public final List<BaseError> getError() {
        return this.error;
    }

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    /**
     * Replaces the list wholesale with no null check, so passing null makes getError return null
     * afterwards.
     */
    public final void setError(List<BaseError> error) {
        this.error = error;
    }

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public final void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
