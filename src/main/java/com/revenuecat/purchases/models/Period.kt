/*
 * A subscription period as a count of units, with its ISO 8601 text.
 */
package com.revenuecat.purchases.models

import android.os.Parcelable
import app.parcel.TypedParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    /** The period's length in weeks. */
    fun a(): Double = d() / 7

    /** The period's length in months. */
    fun b(): Double = d() / DAYS_IN_MONTH

    /** The period's length in years. */
    fun c(): Double = d() / DAYS_IN_YEAR

    /** The period's length in days; an unknown unit has none. */
    fun d(): Double = value * when (unit) {
        Unit.DAY -> 1.0
        Unit.WEEK -> 7.0
        Unit.MONTH -> DAYS_IN_MONTH
        Unit.YEAR -> DAYS_IN_YEAR
        Unit.UNKNOWN -> 0.0
    }

    companion object {
        private const val DAYS_IN_YEAR = 365.25
        private const val DAYS_IN_MONTH = DAYS_IN_YEAR / 12

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = TypedParcelCreator(6) as Parcelable.Creator<Period>
    }
}
