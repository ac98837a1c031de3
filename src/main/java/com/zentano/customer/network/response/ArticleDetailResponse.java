/*
 * Concrete BaseObjectResponse subtype whose payload type is fixed to ArticlesVO.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class ArticleDetailResponse extends BaseObjectResponse<ArticlesVO> {
}
