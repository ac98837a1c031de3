/*
 * Bundles a page number and a status code into one immutable request value.
 */
package com.zentano.customer.network.request

data class ConsultationListRequest (
    val pageNo: Int,
    val status: Int
)
