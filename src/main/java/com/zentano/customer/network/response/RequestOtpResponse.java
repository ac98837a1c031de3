/*
 * Gives BaseObjectResponse a RequestOtpVO payload under a concrete class.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.RequestOtpVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class RequestOtpResponse extends BaseObjectResponse<RequestOtpVO> {
}
