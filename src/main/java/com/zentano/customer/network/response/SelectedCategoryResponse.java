/*
 * Binds BaseObjectResponse's type parameter to SelectedCategoryResponseVO, with no further
 * members.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.SelectedCategoryResponseVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class SelectedCategoryResponse extends BaseObjectResponse<SelectedCategoryResponseVO> {
}
