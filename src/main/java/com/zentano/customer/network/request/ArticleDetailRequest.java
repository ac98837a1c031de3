package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ArticleDetailRequest {
    @SerializedName("id")
    private int id;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public ArticleDetailRequest(int id) {
        this.id = id;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public ArticleDetailRequest(int id, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 replaces id with its default, 0. The argument is ignored when the bit is set, and
        // marker is never read.
        this((defaultsMask & 1) != 0 ? 0 : id);
    }

    public ArticleDetailRequest() {
        this(0, 1, null);
    }
}
