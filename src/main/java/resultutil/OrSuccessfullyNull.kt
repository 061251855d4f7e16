/*
 * Extension form of results.orValidNull: an absent result becomes a successful null.
 */
@file:JvmName("OrSuccessfullyNull")

package resultutil

import result.PartialResult
import results.orValidNull

fun <T> PartialResult<T>?.orSuccessfullyNull(): PartialResult<T?> = orValidNull(this)
