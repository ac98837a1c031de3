/*
 * Gives BaseObjectResponse a CategoryListResponseVO payload so the response has a concrete type.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.CategoryListResponseVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class CategoryListResponse extends BaseObjectResponse<CategoryListResponseVO> {
}
