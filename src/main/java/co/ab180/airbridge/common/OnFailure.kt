/*
 * Receives the error of an Airbridge call that failed.
 */
package co.ab180.airbridge.common

fun interface OnFailure {
    fun invoke(throwable: Throwable)
}
