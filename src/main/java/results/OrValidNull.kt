/*
 * Treats an absent optional part as a successful null, so that it can be checked like the others.
 */
@file:JvmName("OrValidNull")

package results

import result.PartialResult
import result.SuccessResult

fun <T> orValidNull(result: PartialResult<T>?): PartialResult<T?> = result ?: SuccessResult(null)
