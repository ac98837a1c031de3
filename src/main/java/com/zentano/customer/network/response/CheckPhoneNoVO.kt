/*
 * Response body of a phone-number check: a security key and an expiry time in minutes.
 */
package com.zentano.customer.network.response

data class CheckPhoneNoVO(val securityKey: String, val optExpiryMinute: Int)
