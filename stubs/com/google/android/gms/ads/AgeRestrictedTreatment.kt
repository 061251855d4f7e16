/* Stand-in for the Google Mobile Ads SDK's age-restricted treatment of ad requests. */
package com.google.android.gms.ads

enum class AgeRestrictedTreatment {
    UNSPECIFIED,
    CHILD,
    TEEN,
    ADULT
}
