/*
 * A native ad that handles a click on its general area.
 */
package com.moloco.sdk.internal.publisher.nativead

interface GeneralAdClickHandler {
    fun handleGeneralAdClick()
}
