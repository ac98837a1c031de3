package listeners;

import com.zentano.customer.models.ArticlesVO;

/** Told when the "see more" link of an article's short text is tapped. */
public interface SeeMoreDelegate {

    void onArticleOpened(ArticlesVO article);
}
