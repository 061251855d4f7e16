/*
 * Told when the InMobi SDK has started: with null, or with the error that stopped it.
 */
package com.inmobi.sdk

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}
