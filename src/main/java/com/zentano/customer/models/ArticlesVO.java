/*
 * Gson model for one article. Each field is filled from the JSON key named in its annotation, and
 * the getters and setters only read and write those fields. Fields keep their initial values when
 * a key is absent, so missing text reads as empty and a missing mediaType reads as 1.
 */
package com.zentano.customer.models;

import com.google.gson.annotations.SerializedName;

public final class ArticlesVO {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title = "";

    /**
     * Filled from the JSON key "shortDesc", not "shortDescription"; changing the annotation
     * changes which key Gson matches.
     */
    @SerializedName("shortDesc")
    private String shortDescription = "";

    @SerializedName("longDesc")
    private String longDescription = "";

    @SerializedName("image")
    private String image = "";

    @SerializedName("videoUrl")
    private String videoUrl = "";

    /**
     * Set to 1 before parsing; that value stays when the JSON omits "mediaType".
     */
    @SerializedName("mediaType")
    private int mediaType = 1;

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLongDescription() {
        return this.longDescription;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
