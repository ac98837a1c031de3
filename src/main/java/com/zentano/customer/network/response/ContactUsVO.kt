/*
 * Holds the contact details and social links shown for reaching support.
 */
package com.zentano.customer.network.response

data class ContactUsVO(
    val email: String,
    val facebook: String,
    val instagram: String,
    val linkedIn: String,
    val messenger: String,
    val phoneNo: String,
    val website: String
)
