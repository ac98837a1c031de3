package com.zentano.customer.network.base;

import o3.b_2;

public class BaseObjectResponse<T> extends BaseResponse {

    /**
     * Null on a fresh instance, and this class offers no setter.
     */
    @b_2("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
