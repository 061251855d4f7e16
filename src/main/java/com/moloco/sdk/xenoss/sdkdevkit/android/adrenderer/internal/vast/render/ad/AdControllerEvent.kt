/*
 * Events an ad controller is told of; f is the one a close button sends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

enum class AdControllerEvent { f }
