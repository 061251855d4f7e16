/*
 * Reads the identifiers of every offering answered.
 */
package app.data

import app.purchases2.Offerings

object DataRestrictionUtils {
    @JvmStatic
    fun offeringIds(offerings: Offerings): List<String> = offerings.all.keys.toList()
}
