/* Hears the result of initializing Moloco. */
package com.moloco.sdk.publisher

fun interface MolocoInitializationListener {
    fun onMolocoInitializationStatus(status: MolocoInitStatus)
}
