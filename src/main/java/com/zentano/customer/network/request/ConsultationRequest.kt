/*
 * Gathers birth, location, plan and topic fields into one immutable request value.
 */
package com.zentano.customer.network.request

/**
 * Only the secondPerson fields are nullable; all other fields must be supplied.
 */
data class ConsultationRequest(
    val birthTime: String,
    val categoryId: Int,
    val cityId: Int,
    val dateOfBirth: String,
    val gender: Int,
    val name: String,
    val phoneNo: String,
    val planId: Int,
    val secondPersonBirthTime: String?,
    val secondPersonCityId: Int?,
    val secondPersonDateOfBirth: String?,
    val secondPersonTownshipId: Int?,
    val topic: String,
    val townshipId: Int,
    val type: Int
)
