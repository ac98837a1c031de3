/*
 * Wraps the category list that Gson reads from the "categoryList" key; the list starts empty, so
 * an absent key gives an empty list rather than null.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CategoryListResponseVO {

    @SerializedName("categoryList")
    private List<CategoryVO> categoryList = new ArrayList<>();

    public final List<CategoryVO> getCategoryList() {
        return this.categoryList;
    }

    public final void setCategoryList(List<CategoryVO> categoryList) {
        Intrinsics.checkNotNull("<set-?>", categoryList);
        this.categoryList = categoryList;
    }
}
