/*
 * Carries the page number that is sent as pageNo to both article-list and notification-list.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class ArticleListRequest {
    @SerializedName("pageNo")
    private int pageNo;

    public final int getPageNo() {
        return this.pageNo;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public ArticleListRequest(int pageNo) {
        this.pageNo = pageNo;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public ArticleListRequest(int pageNo, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the page defaults to 1 rather than 0.
        this((defaultsMask & 1) != 0 ? 1 : pageNo);
    }

    /**
     * Mask 1 sets pageNo to 1, so the 0 passed here is discarded and a default request asks for
     * the first page.
     */
    public ArticleListRequest() {
        this(0, 1, null);
    }
}
