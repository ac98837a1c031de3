package com.zentano.customer.network.request;

import com.google.gson.annotations.SerializedName;

/** Body of {@code consultationPreload}: the category the new consultation belongs to. */
public final class ConsultationPreloadRequest {
    @SerializedName("categoryId")
    private int categoryId;

    public final int getCategoryId() {
        return this.categoryId;
    }

    public ConsultationPreloadRequest(int categoryId) {
        this.categoryId = categoryId;
    }
}
