/*
 * The template a renderer shows its ad in: its URL, the markup type, and the visible fraction and
 * time (ms) that count as seen.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

data class RendererTemplate(val url: String, val markupType: String, val visibleFraction: Float, val visibleDuration: Long)
