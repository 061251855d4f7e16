/*
 * A press of a mute button: the action, and where on the ad it was pressed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class AdButtonPress(val action: AdButtonAction, val position: Any?, val size: Any?)
