/*
 * Gson model for a profile entry with an id, a name, a text colour string and an int read from the
 * key "image".
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class ProfileVO {

    /**
     * An int, so Gson needs a number or a numeric string under "image"; a missing key leaves 0.
     */
    @SerializedName("image")
    private int imagePath;

    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("name")
    private String name = "";

    /**
     * Stored exactly as given; nothing in this class checks its format.
     */
    @SerializedName("textColor")
    private String textColor = "";

    public final Integer getId() {
        return this.id;
    }

    public final int getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
