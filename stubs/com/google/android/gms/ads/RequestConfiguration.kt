/*
 * Stand-in for the Google Mobile Ads SDK's RequestConfiguration: whether requests are tagged as
 * child-directed (-1 unset, 0 no, 1 yes) and the age-restricted treatment.
 */
package com.google.android.gms.ads

data class RequestConfiguration(
    val tagForChildDirectedTreatment: Int = -1,
    val ageRestrictedTreatment: AgeRestrictedTreatment = AgeRestrictedTreatment.UNSPECIFIED
)
