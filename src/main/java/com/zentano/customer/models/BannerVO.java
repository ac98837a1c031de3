/*
 * Gson model for one banner, read from the "id", "title" and "imageName" keys; each field keeps
 * its initial value when its key is missing.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class BannerVO {

    /**
     * Boxed Integer, so an explicit JSON null stores null here and getId() can return null despite
     * the default 0.
     */
    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("title")
    private String title = "";

    @SerializedName("imageName")
    private String imageName = "";

    public final Integer getId() {
        return this.id;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
