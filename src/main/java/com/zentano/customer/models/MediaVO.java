/*
 * Gson model for one media item. Every field except id is a String, including the media type, and
 * the setters for those strings pass each value through Intrinsics.checkNotNull before storing it.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MediaVO {

    /**
     * Boxed Integer with a default of 0; a JSON null for "id" stores null.
     */
    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("mediaFile")
    private String mediaFile = "";

    /**
     * Kept as text, unlike the int mediaType in ArticlesVO, so Gson reads a JSON number such as 2
     * as the string "2".
     */
    @SerializedName("mediaType")
    private String mediaType = "";

    @SerializedName("mediaTypeDesc")
    private String mediaTypeDesc = "";

    /**
     * Starts as the string "1"; that value remains when the JSON lacks "mainMediaType".
     */
    @SerializedName("mainMediaType")
    private String mainMediaType = "1";

    public final Integer getId() {
        return this.id;
    }

    public final String getMainMediaType() {
        return this.mainMediaType;
    }

    public final String getMediaFile() {
        return this.mediaFile;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getMediaTypeDesc() {
        return this.mediaTypeDesc;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMainMediaType(String mainMediaType) {
        Intrinsics.checkNotNull("<set-?>", mainMediaType);
        this.mainMediaType = mainMediaType;
    }

    public final void setMediaFile(String mediaFile) {
        Intrinsics.checkNotNull("<set-?>", mediaFile);
        this.mediaFile = mediaFile;
    }

    public final void setMediaType(String mediaType) {
        Intrinsics.checkNotNull("<set-?>", mediaType);
        this.mediaType = mediaType;
    }

    public final void setMediaTypeDesc(String mediaTypeDesc) {
        Intrinsics.checkNotNull("<set-?>", mediaTypeDesc);
        this.mediaTypeDesc = mediaTypeDesc;
    }
}
