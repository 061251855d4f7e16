/*
 * Controls an ad on screen: d stops it, h tells it of an event, b skips on, j tells it of a button
 * press.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

interface AdController {
    fun d()

    fun h(event: AdControllerEvent)

    fun b()

    fun j(event: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress)
}
