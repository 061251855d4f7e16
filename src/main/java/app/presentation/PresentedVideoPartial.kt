/*
 * Describes how a video component is presented and merges a state-specific override onto it. Media
 * sources, fallback sources, overlay, border and shadow are taken whole from the override when
 * non-null. The nested VideoStyle is rebuilt field by field, so an override can flip autoplay or
 * muted alone and keep the base poster, sizing and padding.
 */
package app.presentation

import app.media.MediaSources
import app.style.BorderStyles
import app.style.OverlayStyle
import app.style.ShadowStyles

/**
 * sources and fallbackSources are resolved separately, so an override with only fallbackSources
 * keeps the base sources and swaps just the fallback.
 */
internal data class PresentedVideoPartial(
    val sources: MediaSources?,
    val fallbackSources: MediaSources?,
    val overlay: OverlayStyle?,
    val border: BorderStyles?,
    val shadow: ShadowStyles?,
    val partial: ui.tabcontrol.VideoStyle,
) : PresentedPartial {
    override fun mergeWith(other: PresentedPartial?): PresentedPartial {
        // A non-PresentedVideoPartial argument fails this cast; with null the result copies this
        // instance.
        other as PresentedVideoPartial?
        return PresentedVideoPartial(
            sources = other?.sources ?: sources,
            fallbackSources = other?.fallbackSources ?: fallbackSources,
            overlay = other?.overlay ?: overlay,
            border = other?.border ?: border,
            shadow = other?.shadow ?: shadow,
            partial = ui.tabcontrol.VideoStyle(
                corners = other?.partial?.corners ?: partial.corners,
                fill = other?.partial?.fill ?: partial.fill,
                autoplay = other?.partial?.autoplay ?: partial.autoplay,
                loop = other?.partial?.loop ?: partial.loop,
                muted = other?.partial?.muted ?: partial.muted,
                playsInline = other?.partial?.playsInline ?: partial.playsInline,
                showControls = other?.partial?.showControls ?: partial.showControls,
                color = other?.partial?.color ?: partial.color,
                sizing = other?.partial?.sizing ?: partial.sizing,
                poster = other?.partial?.poster ?: partial.poster,
                padding = other?.partial?.padding ?: partial.padding,
                placeholderStyle = other?.partial?.placeholderStyle ?: partial.placeholderStyle,
                errorStyle = other?.partial?.errorStyle ?: partial.errorStyle,
                cornerRadius = other?.partial?.cornerRadius ?: partial.cornerRadius,
                tint = other?.partial?.tint ?: partial.tint
            )
        )
    }
}
