package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

/** A township of a city (answer of getTownshipByCityId). Spinners show its name. */
public final class TownshipVO {

    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("name")
    private String name = "";

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
