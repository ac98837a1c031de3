/*
 * Carries the consultation id that is sent as consultationId to payment-preload.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class PaymentPreloadRequest {
    @SerializedName("consultationId")
    private int consultationId;

    public final int getConsultationId() {
        return this.consultationId;
    }

    public final void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
    }

    public PaymentPreloadRequest(int consultationId) {
        this.consultationId = consultationId;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public PaymentPreloadRequest(int consultationId, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the id is replaced with 0.
        this((defaultsMask & 1) != 0 ? 0 : consultationId);
    }

    public PaymentPreloadRequest() {
        // Mask 1 leaves consultationId at 0, the same value an unset int field would hold anyway,
        // until setConsultationId changes it.
        this(0, 1, null);
    }

}
