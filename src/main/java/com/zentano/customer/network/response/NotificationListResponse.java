/*
 * Wraps a NotificationResponse as the BaseObjectResponse payload.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.network.base.BaseObjectResponse;

public final class NotificationListResponse extends BaseObjectResponse<NotificationResponse> {
}
