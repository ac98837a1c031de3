/*
 * Gson model for one payment method, holding an id, a name, an account number and an image, each
 * read from the key in its annotation.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class PaymentMethodVO {

    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("name")
    private String name = "";

    /**
     * Stored as a String, so a quoted value keeps any leading zeros; Gson reads a JSON number here
     * into its text form.
     */
    @SerializedName("accountNo")
    private String accountNo = "";

    @SerializedName("image")
    private String image = "";

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
