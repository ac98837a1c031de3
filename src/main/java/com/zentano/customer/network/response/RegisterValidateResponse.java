/*
 * Concrete BaseObjectResponse type carrying a RegisterValidateResponseVO payload for parsing.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.RegisterValidateResponseVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class RegisterValidateResponse extends BaseObjectResponse<RegisterValidateResponseVO> {
}
