package com.zentano.customer.network.base;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a single data object of type T to BaseResponse. getData returns null when the reply has no
 * data key.
 */
public class BaseObjectResponse<T> extends BaseResponse {

    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
