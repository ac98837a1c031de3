/*
 * Gson model for one contact entry with an id, a title, an int image value and two contact
 * strings, each read from the key in its annotation.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class ContactVO {

    /**
     * An int filled from the JSON key "image"; Gson needs a number, or a string holding one, under
     * that key, and a missing key leaves 0.
     */
    @SerializedName("image")
    private int imagePath;

    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("title")
    private String title = "";

    @SerializedName("contactInformation")
    private String contactInformation = "";

    /**
     * Read from its own key, "contactInformation2", separately from "contactInformation"; either
     * stays empty when its key is absent.
     */
    @SerializedName("contactInformation2")
    private String contactInformation2 = "";

    public final String getContactInformation() {
        return this.contactInformation;
    }

    public final String getContactInformation2() {
        return this.contactInformation2;
    }

    public final Integer getId() {
        return this.id;
    }

    public final int getImagePath() {
        return this.imagePath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public final void setContactInformation2(String contactInformation2) {
        this.contactInformation2 = contactInformation2;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
