/*
 * BaseObjectResponse subtype whose payload is a RegisterPreloadResponseVO, with nothing else
 * added.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.RegisterPreloadResponseVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class RegisterPreloadResponse extends BaseObjectResponse<RegisterPreloadResponseVO> {
}
