/*
 * BaseObjectResponse whose payload type is NotificationDetailsVO, adding no members of its own.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.NotificationDetailsVO;
import com.zentano.customer.network.base.BaseObjectResponse;

public final class NotificationDetailsResponse extends BaseObjectResponse<NotificationDetailsVO> {
}
