/*
 * Immutable record of one consultation, holding the requester's birth and location data, an
 * optional second person's data, payment state, the question and a list of ReplyVO replies.
 */
package com.zentano.customer.models

/**
 * Every property is non-null with no default, so each instance needs every value, including the
 * second-person fields when requiredSecondPerson is false; codes such as gender sit beside their
 * description text.
 */
data class ConsultationVO(
    val birthTime: String,
    val categoryId: Int,
    val categoryName: String,
    val cityId: Int,
    val cityName: String,
    val consultationNumber: String,
    val dateOfBirth: String,
    val firstPersonBirthPlaceLabel: String,
    val firstPersonDateOfBirthLabel: String,
    val gender: Int,
    val genderDesc: String,
    val id: Int,
    val name: String,
    val nameLabel: String,
    val paymentSlipImage: String,
    val paymentStatus: Int,
    val paymentStatusDesc: String,
    val phoneNo: String,
    val question: String,
    val replyList: List<ReplyVO>,
    val requiredSecondPerson: Boolean,
    val secondPersonBirthPlaceLabel: String,
    val secondPersonBirthTime: String,
    val secondPersonCityId: Int,
    val secondPersonCityName: String,
    val secondPersonDateOfBirth: String,
    val secondPersonDateOfBirthLabel: String,
    val secondPersonTownshipId: Int,
    val secondPersonTownshipName: String,
    val showGender: Boolean,
    val showPaymentButton: Boolean,
    val topicLabel: String,
    val topic: String,
    val townshipId: Int,
    val townshipName: String
)
