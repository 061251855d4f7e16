/*
 * The actions of a mute or close button.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

enum class AdButtonAction { UNMUTE, MUTE, CLOSE }
