/*
 * Pairs a numeric code with its text description as one immutable value.
 */
package com.zentano.customer.models

data class Type(
    val code: Int,
    val desc: String
)
