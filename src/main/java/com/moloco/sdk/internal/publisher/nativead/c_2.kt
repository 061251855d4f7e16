/*
 * A native ad that handles a click on its general area.
 */
package com.moloco.sdk.internal.publisher.nativead

interface c_2 {
    fun handleGeneralAdClick()
}
