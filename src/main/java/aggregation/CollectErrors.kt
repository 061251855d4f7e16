/*
 * Gathers the errors of an array of mapping results, as validation.collectErrors does.
 */
@file:JvmName("CollectErrors")

package aggregation

import core.ValidationErrors
import result.PartialResult

fun collectErrors(results: Array<out PartialResult<*>>): ValidationErrors? = validation.collectErrors(*results)
