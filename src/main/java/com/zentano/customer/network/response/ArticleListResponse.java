/*
 * Binds BaseObjectResponse's type parameter to ArticleListResponseVO, giving parsers a concrete
 * class.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.ArticleListResponseVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class ArticleListResponse extends BaseObjectResponse<ArticleListResponseVO> {
}
