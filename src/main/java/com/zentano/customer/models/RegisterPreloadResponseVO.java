/*
 * Holds the list that Gson reads from "cityList". It starts empty, so a missing key gives an empty
 * list, and the setter passes each value through Intrinsics.checkNotNull.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RegisterPreloadResponseVO {

    @SerializedName("cityList")
    private List<CityVO> cityList = new ArrayList<>();

    public final List<CityVO> getCityList() {
        return this.cityList;
    }

    public final void setCityList(List<CityVO> cityList) {
        Intrinsics.checkNotNull("<set-?>", cityList);
        this.cityList = cityList;
    }
}
