/*
 * Receives the result of an Airbridge call that succeeded.
 */
package co.ab180.airbridge.common

fun interface OnSuccess<T> {
    fun invoke(result: T)
}
