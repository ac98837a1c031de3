/*
 * Response class binding BaseObjectResponse's type parameter to HomeResponseVO.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.HomeResponseVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class HomeResponse extends BaseObjectResponse<HomeResponseVO> {
}
