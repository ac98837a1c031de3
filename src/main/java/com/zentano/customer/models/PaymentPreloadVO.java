package com.zentano.customer.models;

import a2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import o3.JsonName;

/**
 * Holds the guide text and the list of payment methods together.
 */
public final class PaymentPreloadVO {

    @JsonName("paymentGuide")
    private String paymentGuide = "";

    /**
     * Starts empty. setPaymentMethodList runs checkNotNull, while setPaymentGuide stores null as
     * given.
     */
    @JsonName("paymentMethodList")
    private List<PaymentMethodVO> paymentMethodList = new ArrayList<>();

    public final String getPaymentGuide() {
        return this.paymentGuide;
    }

    public final List<PaymentMethodVO> getPaymentMethodList() {
        return this.paymentMethodList;
    }

    public final void setPaymentGuide(String paymentGuide) {
        this.paymentGuide = paymentGuide;
    }

    public final void setPaymentMethodList(List<PaymentMethodVO> paymentMethodList) {
        Intrinsics.checkNotNull("<set-?>", paymentMethodList);
        this.paymentMethodList = paymentMethodList;
    }
}
