/*
 * Gson model for one notification with an id, a title, a creation time, short text and an icon
 * image, each read from the key in its annotation.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NotificationVO {

    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("title")
    private String title = "";

    /**
     * Kept as the raw JSON string; no date parsing happens here, so whatever format the server
     * sends passes through unchanged.
     */
    @SerializedName("createdTime")
    private String createdTime = "";

    @SerializedName("shortDesc")
    private String shortDesc = "";

    @SerializedName("iconImage")
    private String iconImage = "";

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getIconImage() {
        return this.iconImage;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getShortDesc() {
        return this.shortDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Only this setter checks its argument with Intrinsics.checkNotNull; the other setters store
     * whatever they receive, including null.
     */
    public final void setIconImage(String iconImage) {
        Intrinsics.checkNotNull("<set-?>", iconImage);
        this.iconImage = iconImage;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
