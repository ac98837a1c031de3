/*
 * Fixes the BaseObjectResponse payload to ConsultationListVO, naming a concrete class for parsing.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.ConsultationListVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class ConsultationListResponse extends BaseObjectResponse<ConsultationListVO> {
}
