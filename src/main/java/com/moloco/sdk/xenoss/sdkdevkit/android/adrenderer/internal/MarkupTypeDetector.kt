/*
 * Tells a bid's markup kind: a matches VAST markup, and a(adm) gives VAST or HTML.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

object MarkupTypeDetector {
    enum class MarkupType { VAST, HTML }

    @JvmField
    val a = Regex("<VAST", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun a(adm: String): MarkupType = if (a.containsMatchIn(adm)) MarkupType.VAST else MarkupType.HTML
}
