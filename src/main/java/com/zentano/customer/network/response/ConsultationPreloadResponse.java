/*
 * Concrete response type: BaseObjectResponse whose payload is a ConsultationPreloadVO instance.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.ConsultationPreloadVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class ConsultationPreloadResponse extends BaseObjectResponse<ConsultationPreloadVO> {
}
