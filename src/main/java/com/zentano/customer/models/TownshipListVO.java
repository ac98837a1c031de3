/*
 * Holds the list that Gson reads from "townshipList". With no initializer, the list is null when
 * that key is absent, and the setter accepts null.
 */
package com.zentano.customer.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TownshipListVO {

    @SerializedName("townshipList")
    private List<TownshipVO> townshipList;

    public final List<TownshipVO> getTownshipList() {
        return this.townshipList;
    }

    public final void setTownshipList(List<TownshipVO> townshipList) {
        this.townshipList = townshipList;
    }
}
