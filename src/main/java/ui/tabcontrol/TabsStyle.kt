/*
 * Style of a tab control as the configuration gives it; null fields take the value of the state
 * below. Colours are hex or alias names.
 */
package ui.tabcontrol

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
)
