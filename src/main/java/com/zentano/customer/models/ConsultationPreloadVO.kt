/*
 * Groups a person's details, display labels and choice lists into one immutable data class, with
 * generated equality, hashing and copy.
 */
package com.zentano.customer.models

/**
 * Selections are held as id/name pairs (categoryId/categoryName, cityId/cityName,
 * gender/genderDesc), and dates and times are plain Strings with no format check. Every field is
 * non-null, and nothing here links the requiredSecondPerson or showGender flags to the
 * second-person labels or genderList.
 */
data class ConsultationPreloadVO(val birthTime: String,
                                 val categoryId: Int,
                                 val categoryName: String,
                                 val cityId: Int,
                                 val cityList: List<CityVO>,
                                 val cityName: String,
                                 val dateOfBirth: String,
                                 val firstPersonBirthPlaceLabel: String,
                                 val firstPersonDateOfBirthLabel: String,
                                 val gender: Int,
                                 val genderDesc: String,
                                 val genderList: List<Gender>,
                                 val name: String,
                                 val nameLabel: String,
                                 val phoneNo: String,
                                 val requiredSecondPerson: Boolean,
                                 val secondPersonBirthPlaceLabel: String,
                                 val secondPersonDateOfBirthLabel: String,
                                 val showGender: Boolean,
                                 val topicLabel: String,
                                 val typeList: List<Type>)
