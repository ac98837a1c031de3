/*
 * Gson model for one reply: an id, an answer, a creation time and a list of MediaVO read from
 * "mediaList". Each field keeps its initial value when its key is absent.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReplyVO {

    @SerializedName("id")
    private int id;

    @SerializedName("answer")
    private String answer = "";

    /**
     * Kept as the raw string from the JSON.
     */
    @SerializedName("createdTime")
    private String createdTime = "";

    /**
     * Starts empty, so a reply without media yields an empty list; getMediaList returns this list
     * itself, not a copy.
     */
    @SerializedName("mediaList")
    private List<MediaVO> mediaList = new ArrayList<>();

    public final String getAnswer() {
        return this.answer;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final int getId() {
        return this.id;
    }

    public final List<MediaVO> getMediaList() {
        return this.mediaList;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMediaList(List<MediaVO> mediaList) {
        Intrinsics.checkNotNull("<set-?>", mediaList);
        this.mediaList = mediaList;
    }
}
