package app.listeners;

import com.zentano.customer.network.response.CategoryListResponse;
import com.zentano.customer.network.response.SelectedCategoryResponse;

/** Listener of {@code CategoryViewModel}: the category list and one category's plans. */
public interface CategoryListener extends ErrorCallback {

    void onCategoryListLoaded(CategoryListResponse response);

    void onSelectedCategoryLoaded(SelectedCategoryResponse response);
}
