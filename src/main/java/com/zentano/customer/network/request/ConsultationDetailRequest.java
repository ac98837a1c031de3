package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/** Body of {@code consultationDetail}: the id of the consultation to show. */
public final class ConsultationDetailRequest {
    @SerializedName("id")
    private int id;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public ConsultationDetailRequest(int id) {
        this.id = id;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public ConsultationDetailRequest(int id, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : id);
    }
}
