/*
 * The state of a corner button that closes the ad.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

interface CloseCornerButtonState
