/*
 * Pairs a consultation id with the payment slip image sent to upload-payment-slip, which replies
 * with a plain BaseResponse. The image travels as a string field inside the JSON body, not as a
 * separate multipart part, so the caller must first encode it into that string.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class PaymentUploadSlipRequest {
    @SerializedName("consultationId")
    private int consultationId;
    @SerializedName("paymentSlipImage")
    private String paymentSlipImage;

    public final int getConsultationId() {
        return this.consultationId;
    }

    public final String getPaymentSlipImage() {
        return this.paymentSlipImage;
    }

    public final void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
    }

    public final void setPaymentSlipImage(String paymentSlipImage) {
        this.paymentSlipImage = paymentSlipImage;
    }

    public PaymentUploadSlipRequest(int consultationId, String paymentSlipImage) {
        this.consultationId = consultationId;
        this.paymentSlipImage = paymentSlipImage;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public PaymentUploadSlipRequest(int consultationId, String paymentSlipImage, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 sets consultationId to 0 and bit 2 sets paymentSlipImage to an empty string.
        this((defaultsMask & 1) != 0 ? 0 : consultationId, (defaultsMask & 2) != 0 ? "" : paymentSlipImage);
    }

    public PaymentUploadSlipRequest() {
        // Mask 3 applies both defaults, so the image starts as an empty string rather than null.
        this(0, null, 3, null);
    }

}
