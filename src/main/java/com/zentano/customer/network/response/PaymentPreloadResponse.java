/*
 * Fixes BaseObjectResponse's payload type to PaymentPreloadVO, adding no members.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.PaymentPreloadVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class PaymentPreloadResponse extends BaseObjectResponse<PaymentPreloadVO> {
}
