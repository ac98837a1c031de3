/*
 * Gson model for a home response that bundles a UserVO, a list of BannerVO, a list of ArticlesVO
 * and three strings, each read from the key in its annotation. Lists and strings start non-null,
 * so a missing key gives an empty list or an empty string, while customerInfo stays null until the
 * JSON supplies it. The setters for the lists and strings pass each value through
 * Intrinsics.checkNotNull first. Gson writes fields directly, so that check applies only to setter
 * calls made from code.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeResponseVO {

    /**
     * Has no initializer, so callers must handle null when the response lacks "customerInfo".
     */
    @SerializedName("customerInfo")
    private UserVO customerInfo;

    @SerializedName("bannerImageList")
    private List<BannerVO> bannerImageList = new ArrayList<>();

    @SerializedName("articleList")
    private List<ArticlesVO> articleList = new ArrayList<>();

    @SerializedName("topicToSubscribe")
    private String topicToSubscribe = "";

    @SerializedName("aboutUsUrl")
    private String aboutUsUrl = "";

    @SerializedName("privacyUrl")
    private String privacyUrl = "";

    public final String getAboutUsUrl() {
        return this.aboutUsUrl;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this object.
     */
    public final List<ArticlesVO> getArticleList() {
        return this.articleList;
    }

    public final List<BannerVO> getBannerImageList() {
        return this.bannerImageList;
    }

    public final UserVO getCustomerInfo() {
        return this.customerInfo;
    }

    public final String getPrivacyUrl() {
        return this.privacyUrl;
    }

    public final String getTopicToSubscribe() {
        return this.topicToSubscribe;
    }

    public final void setAboutUsUrl(String aboutUsUrl) {
        Intrinsics.checkNotNull("<set-?>", aboutUsUrl);
        this.aboutUsUrl = aboutUsUrl;
    }

    public final void setArticleList(List<ArticlesVO> articleList) {
        Intrinsics.checkNotNull("<set-?>", articleList);
        this.articleList = articleList;
    }

    public final void setBannerImageList(List<BannerVO> bannerImageList) {
        Intrinsics.checkNotNull("<set-?>", bannerImageList);
        this.bannerImageList = bannerImageList;
    }

    public final void setCustomerInfo(UserVO customerInfo) {
        this.customerInfo = customerInfo;
    }

    public final void setPrivacyUrl(String privacyUrl) {
        Intrinsics.checkNotNull("<set-?>", privacyUrl);
        this.privacyUrl = privacyUrl;
    }

    public final void setTopicToSubscribe(String topicToSubscribe) {
        Intrinsics.checkNotNull("<set-?>", topicToSubscribe);
        this.topicToSubscribe = topicToSubscribe;
    }
}
