/*
 * Holds the article list that Gson reads from a JSON object's "articleList" key. The list starts
 * empty, so a response without that key yields no articles rather than null.
 */
package com.zentano.customer.models;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ArticleListResponseVO {

    @SerializedName("articleList")
    private List<ArticlesVO> articleList = new ArrayList<>();

    public final List<ArticlesVO> getArticleList() {
        return this.articleList;
    }

    public final void setArticleList(List<ArticlesVO> articleList) {
        Intrinsics.checkNotNull("<set-?>", articleList);
        this.articleList = articleList;
    }
}
