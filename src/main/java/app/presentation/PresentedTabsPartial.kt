/*
 * Merges tab-control styling the same way as the other presented partials: a new
 * PresentedTabsPartial takes each non-null value from the overriding partial and otherwise keeps
 * its own, including inside the nested TabsStyle. Because the elvis operator only checks for null,
 * an override can never clear a set value back to null; e.g. base iconSize 24 with override
 * iconSize null yields 24.
 */
package app.presentation

import app.style.BackgroundStyles
import app.style.BorderStyles
import app.style.ShadowStyles

internal data class PresentedTabsPartial(
    val backgroundStyles: BackgroundStyles?,
    val borderStyles: BorderStyles?,
    val shadowStyles: ShadowStyles?,
    val partial: ui.tabcontrol.TabsStyle,
) : PresentedPartial {
    override fun mergeWith(other: PresentedPartial?): PresentedPartial {
        // Only another PresentedTabsPartial or null gets past this cast.
        other as PresentedTabsPartial?
        return PresentedTabsPartial(
            backgroundStyles = other?.backgroundStyles ?: backgroundStyles,
            borderStyles = other?.borderStyles ?: borderStyles,
            shadowStyles = other?.shadowStyles ?: shadowStyles,
            partial = ui.tabcontrol.TabsStyle(
                enabled = other?.partial?.enabled ?: partial.enabled,
                color = other?.partial?.color ?: partial.color,
                titleStyle = other?.partial?.titleStyle ?: partial.titleStyle,
                subtitleStyle = other?.partial?.subtitleStyle ?: partial.subtitleStyle,
                padding = other?.partial?.padding ?: partial.padding,
                content = other?.partial?.content ?: partial.content,
                icon = other?.partial?.icon ?: partial.icon,
                iconSize = other?.partial?.iconSize ?: partial.iconSize,
                iconColor = other?.partial?.iconColor ?: partial.iconColor
            )
        )
    }
}
