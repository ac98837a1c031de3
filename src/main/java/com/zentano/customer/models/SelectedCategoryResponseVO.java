/*
 * Gson model that pairs one CategoryVO from "category" with a list of PlanVO from "planList".
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SelectedCategoryResponseVO {

    /**
     * Has no initializer, so it is null when the response lacks "category"; its setter also
     * accepts null.
     */
    @SerializedName("category")
    private CategoryVO category;

    /**
     * Starts empty; setPlanList passes each value through Intrinsics.checkNotNull.
     */
    @SerializedName("planList")
    private List<PlanVO> planList = new ArrayList<>();

    public final CategoryVO getCategory() {
        return this.category;
    }

    public final List<PlanVO> getPlanList() {
        return this.planList;
    }

    public final void setCategory(CategoryVO category) {
        this.category = category;
    }

    public final void setPlanList(List<PlanVO> planList) {
        Intrinsics.checkNotNull("<set-?>", planList);
        this.planList = planList;
    }
}
