/*
 * Adds a data list to BaseResponse for array replies. The list starts empty, so a reply without a
 * data key yields an empty list rather than null.
 */
package com.zentano.customer.network.base;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseObjectListResponse<T> extends BaseResponse {

    @SerializedName("data")
    private final List<T> data = new ArrayList<>();

    public final List<T> getData() {
        return this.data;
    }
}
