/*
 * Told once the SDK has finished initializing.
 */
package io.bidmachine

fun interface InitializationCallback {
    fun onInitialized()
}
