/*
 * Carries the category id, held as a string, that is sent as categoryId to select-category.
 */
package com.zentano.customer.network.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class SelectedCategoryRequest {
    @SerializedName("categoryId")
    private String categoryId;

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public SelectedCategoryRequest(String categoryId) {
        this.categoryId = categoryId;
    }

    // Uses the default value for each argument whose bit is set in the mask
    public SelectedCategoryRequest(String categoryId, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the argument is replaced with an empty string.
        this((defaultsMask & 1) != 0 ? "" : categoryId);
    }

    public SelectedCategoryRequest() {
        // Mask 1 makes categoryId start empty rather than null, so a caller that never sets it
        // sends an empty string as the id.
        this(null, 1, null);
    }


}
