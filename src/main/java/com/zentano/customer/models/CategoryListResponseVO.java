package com.zentano.customer.models;

import a2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import o3.JsonName;

/**
 * Wraps the "categoryList" array. The list starts empty rather than null, and the getter returns
 * this same list, so caller edits show up here.
 */
public final class CategoryListResponseVO {

    @JsonName("categoryList")
    private List<CategoryVO> categoryList = new ArrayList<>();

    public final List<CategoryVO> getCategoryList() {
        return this.categoryList;
    }

    public final void setCategoryList(List<CategoryVO> categoryList) {
        Intrinsics.checkNotNull("<set-?>", categoryList);
        this.categoryList = categoryList;
    }
}
