package delegates;

import com.zentano.customer.models.ArticlesVO;

/** Told when an article row is tapped. */
public interface ArticleDelegate {

    void onArticleClick(ArticlesVO article);
}
