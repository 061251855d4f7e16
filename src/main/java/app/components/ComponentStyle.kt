/*
 * A paywall component's resolved style; packageOverride is the package the component buys in place
 * of the selected one, config its size and margin the space around it. copyWith gives the style
 * with a new size and margin, keeping the package it buys; a stack's style (BrileTra), as a badge's
 * style is composed, keeps its stack without its margin.
 */
package app.components

import app.layout.EdgeInsets
import app.purchases2.PurchasePackage
import app.sizing.FitMode
import app.sizing.SizeSpec
import briletra.BrileTra

open class ComponentStyle(
    val packageOverride: PurchasePackage?,
    val config: SizeSpec = SizeSpec(FitMode(), null),
    val margin: EdgeInsets? = null,
) {
    companion object {
        @JvmStatic
        fun copyWith(style: ComponentStyle, config: SizeSpec, margin: EdgeInsets, padding: EdgeInsets?, visible: Boolean, mask: Int): ComponentStyle =
            if (style is BrileTra) style.copy(footer = null) else ComponentStyle(style.packageOverride, config, margin)
    }
}
