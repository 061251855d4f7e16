/*
 * The style of a panel, which shows one of its items at a time: whether it shows, its size
 * (header), padding (link), margin (description), background, shape (icon), border and shadow,
 * its items, its overrides, and the actions that run when a package is selected on it.
 */
package briletra

import app.geometry.SizeValue
import content.ItemGroup
import paywall.PaddingValues
import styles.BackgroundStyles
import styles.BorderStyles
import styles.ShadowStyles
import ui.tabcontrol.ComponentOverride

class PanelStyle(
    val visible: Boolean,
    val header: SizeValue,
    val link: PaddingValues,
    val description: PaddingValues,
    val backgroundStyles: BackgroundStyles?,
    val icon: Any,
    val borderStyles: BorderStyles?,
    val shadowStyles: ShadowStyles?,
    val itemGroup: ItemGroup,
    val overrides: List<ComponentOverride>,
    val onPackageSelectedActions: List<Any>?,
)
