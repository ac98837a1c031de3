/*
 * BaseObjectResponse specialised so that its payload is a ConsultationVO.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class ConsultationResponse extends BaseObjectResponse<ConsultationVO> {
}
