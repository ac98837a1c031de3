package scroll;

/** A list screen that loads its next page when the list is scrolled near its end. */
public interface PagingCallback {

    void loadArticles();
}
