package app.listeners;

import com.zentano.customer.network.response.ArticleDetailResponse;
import com.zentano.customer.network.response.ArticleListResponse;

/** Listener of {@code ArticleViewModel}: the article detail and article list results. */
public interface ArticleListener extends ErrorCallback {

    void onArticleDetailLoaded(ArticleDetailResponse response);

    void onArticleListLoaded(ArticleListResponse response);
}
