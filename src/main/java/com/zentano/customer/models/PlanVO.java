/*
 * Gson model for one plan with an id, a name, a price and price text; each field keeps its initial
 * value when its key is missing.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class PlanVO {

    /**
     * Starts at -1; that value remains when the JSON has no "id".
     */
    @SerializedName("id")
    private int id = -1;

    @SerializedName("name")
    private String name = "";

    /**
     * Held as text alongside priceText; a JSON number such as 5000 is stored as "5000".
     */
    @SerializedName("price")
    private String price = "";

    @SerializedName("priceText")
    private String priceText = "";

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPriceText(String priceText) {
        this.priceText = priceText;
    }
}
