/*
 * Targeting parameters of ad requests; Data holds the user and location values that go into a
 * request.
 */
package io.bidmachine

import android.location.Location

class TargetingParams {
    class Data {
        var userId: String? = null
        var externalUserIdList: List<ExternalUserId>? = null
        var birthdayYear: Int? = null
        var gender: Gender? = null
        var keywords: List<String>? = null
        var city: String? = null
        var zip: String? = null
        var deviceLocation: Location? = null
    }
}
