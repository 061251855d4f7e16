/*
 * The actions of a mute or close button.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

enum class c_2 { UNMUTE, MUTE, CLOSE }
