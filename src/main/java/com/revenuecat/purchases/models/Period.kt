/*
 * A subscription period as a count of units, with its ISO 8601 text.
 */
package com.revenuecat.purchases.models

import kotlinx.serialization.Serializable

@Serializable
data class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }
}
