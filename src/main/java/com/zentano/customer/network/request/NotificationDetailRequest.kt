/*
 * Wraps a single notification id as an immutable request value.
 */
package com.zentano.customer.network.request

data class NotificationDetailRequest(
    val notificationId: Int
)
