package com.zentano.customer.models;

import o3.JsonName;

public final class PlanVO {

    /**
     * Starts at -1, so an id that was never set differs from any id of 0 or more.
     */
    @JsonName("id")
    private int id = -1;

    @JsonName("name")
    private String name = "";

    /**
     * Stored as text, with priceText kept as a separate field. Any arithmetic must first parse
     * price.
     */
    @JsonName("price")
    private String price = "";

    @JsonName("priceText")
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
