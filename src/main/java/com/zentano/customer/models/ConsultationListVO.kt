/*
 * Wraps a list of consultation records in one immutable value.
 */
package com.zentano.customer.models

data class ConsultationListVO (
   val consultationList: List<ConsultationVO>
)
