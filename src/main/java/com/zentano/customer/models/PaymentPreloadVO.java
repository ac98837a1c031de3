/*
 * Gson model that pairs a payment guide string with a list of PaymentMethodVO entries from
 * "paymentMethodList"; the list starts empty, so a missing key gives no methods.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PaymentPreloadVO {

    @SerializedName("paymentGuide")
    private String paymentGuide = "";

    @SerializedName("paymentMethodList")
    private List<PaymentMethodVO> paymentMethodList = new ArrayList<>();

    public final String getPaymentGuide() {
        return this.paymentGuide;
    }

    public final List<PaymentMethodVO> getPaymentMethodList() {
        return this.paymentMethodList;
    }

    /**
     * Unlike setPaymentMethodList, this setter has no null check, so it can store null.
     */
    public final void setPaymentGuide(String paymentGuide) {
        this.paymentGuide = paymentGuide;
    }

    public final void setPaymentMethodList(List<PaymentMethodVO> paymentMethodList) {
        Intrinsics.checkNotNull("<set-?>", paymentMethodList);
        this.paymentMethodList = paymentMethodList;
    }
}
