/*
 * Told when an ad SDK has finished starting.
 */
package app.sdkinit

fun interface InitCallback {
    fun onSuccess()
}
