/*
 * Holds the resolved styling for a stack component and layers one such state over another.
 * mergeWith builds a fresh instance in which each non-null field of the overriding partial wins
 * and each null field falls back to this one. The nested StackStyle is merged field by field, so
 * an override that sets only color keeps this instance's alignment, padding and font. Neither
 * input is changed.
 */
package app.presentation

import app.style.BackgroundStyles
import app.style.BorderStyles
import app.style.ShadowStyles
import briletra.PaywallStyle
import ui.tabcontrol.StackStyle

internal data class PresentedStackPartial(
    val backgroundStyles: BackgroundStyles?,
    val borderStyles: BorderStyles?,
    val shadowStyles: ShadowStyles?,
    val badgeStyle: PaywallStyle?,
    val partial: StackStyle,
) : PresentedPartial {
    override fun mergeWith(other: PresentedPartial?): PresentedPartial {
        // The cast throws ClassCastException when other is a different PresentedPartial type. A
        // null other passes, every field then falls back, and the result equals this.
        other as PresentedStackPartial?
        return PresentedStackPartial(
            backgroundStyles = other?.backgroundStyles ?: backgroundStyles,
            borderStyles = other?.borderStyles ?: borderStyles,
            shadowStyles = other?.shadowStyles ?: shadowStyles,
            badgeStyle = other?.badgeStyle ?: badgeStyle,
            partial = StackStyle(
                enabled = other?.partial?.enabled ?: partial.enabled,
                alignment = other?.partial?.alignment ?: partial.alignment,
                color = other?.partial?.color ?: partial.color,
                scale = other?.partial?.scale ?: partial.scale,
                padding = other?.partial?.padding ?: partial.padding,
                content = other?.partial?.content ?: partial.content,
                titleStyle = other?.partial?.titleStyle ?: partial.titleStyle,
                subtitleStyle = other?.partial?.subtitleStyle ?: partial.subtitleStyle,
                icon = other?.partial?.icon ?: partial.icon,
                iconSize = other?.partial?.iconSize ?: partial.iconSize,
                iconColor = other?.partial?.iconColor ?: partial.iconColor,
                shape = other?.partial?.shape ?: partial.shape,
                font = other?.partial?.font ?: partial.font,
                label = other?.partial?.label ?: partial.label,
                children = other?.partial?.children ?: partial.children,
                header = other?.partial?.header ?: partial.header,
                footer = other?.partial?.footer ?: partial.footer,
                modifier = other?.partial?.modifier ?: partial.modifier,
                extra = other?.partial?.extra ?: partial.extra,
                margins = other?.partial?.margins ?: partial.margins,
                flag = other?.partial?.flag ?: partial.flag,
            )
        )
    }
}
