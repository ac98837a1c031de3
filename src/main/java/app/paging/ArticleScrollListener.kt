/*
 * Loads more articles as the list nears its end by checking the grid or linear layout manager's
 * counts on each scroll event. The delegate is cast to ArticleFragment without a check, and any
 * other layout manager type skips the check.
 */
package app.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentano.customer.fragments.ArticleFragment
import delegates.ArticleDelegate

class ArticleScrollListener(val delegate: ArticleDelegate) : RecyclerView.OnScrollListener() {
    // 距離列表末尾還剩幾個 item 時開始加載
    val threshold = 10
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (delegate as ArticleFragment).run {
            when (val layoutManager = recyclerView.layoutManager) {
                is GridLayoutManager -> layoutManager
                is LinearLayoutManager -> layoutManager
                else -> null
            }?.run {
                val visibleItemCount = childCount
                val totalItemCount = itemCount
                val lastVisibleItem = findLastVisibleItemPosition()
                // Loads only when state is retained and the list is not empty; for example, 8
                // visible children, last position 85 and threshold 10 give 103, which reaches 100
                // items and triggers a load.
                if (shouldRetainState && !listEmpty && visibleItemCount + lastVisibleItem + threshold >= totalItemCount) {
                    loadArticles()
                }
            }
        }
    }
}
