/*
 * Pairs a numeric gender code with its description text.
 */
package com.zentano.customer.models

data class Gender(
        val code: Int,
        val desc: String
)
