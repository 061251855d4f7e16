/*
 * Style of a tab control as the configuration gives it; null fields take the value of the state
 * below. Colours are hex or alias names. A panel reads its padding and margin as link and
 * description, its size as header, and enabled as visible.
 */
package ui.tabcontrol

import app.geometry.SizeValue
import components.Padding
import styles.BorderSpec
import styles.ShadowSpec

data class TabsStyle(
    val enabled: Boolean? = null,
    val color: String? = null,
    val titleStyle: String? = null,
    val subtitleStyle: String? = null,
    val padding: Float? = null,
    val content: String? = null,
    val icon: String? = null,
    val iconSize: Int? = null,
    val iconColor: String? = null,
    val brush: List<String>? = null,
    val tint: String? = null,
    val border: BorderSpec? = null,
    val shape: ShadowSpec? = null,
    val link: Padding? = null,
    val description: Padding? = null,
    val header: SizeValue? = null,
) {
    val visible: Boolean?
        get() = enabled
}
