/*
 * Holds one notification's fields as immutable values, with each numeric code beside a matching
 * Desc text.
 */
package com.zentano.customer.models

data class NotificationDetailsVO(
    val createdTime: String,
    val descImage: String,
    val deviceType: Int,
    val deviceTypeDesc: String,
    val iconImage: String,
    val id: Int,
    val longDesc: String,
    val notiType: Int,
    val notiTypeDesc: String,
    val shortDesc: String,
    val status: Int,
    val statusDesc: String,
    val title: String
)
