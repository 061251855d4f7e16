/*
 * Style of a stack component as the paywall configuration gives it; each field left null takes
 * the value of the state below it. Colours are hex or alias names. A stack's override also gives
 * its children, padding (header), margin (footer), dimension (modifier), shape (extra), size
 * (margins) and visibility (flag).
 */
package ui.tabcontrol

import app.geometry.SizeValue
import briletra.PaywallItem
import components.Padding
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import styles.BorderSpec
import styles.ShadowSpec

@Serializable
data class StackStyle(
    val enabled: Boolean? = null,
    val alignment: String? = null,
    val color: String? = null,
    val scale: Float? = null,
    val padding: Float? = null,
    val content: String? = null,
    val titleStyle: String? = null,
    val subtitleStyle: String? = null,
    val icon: String? = null,
    val iconSize: Int? = null,
    val iconColor: String? = null,
    val shape: String? = null,
    val font: String? = null,
    val label: String? = null,
    val background: List<String>? = null,
    val backgroundColor: String? = null,
    val border: BorderSpec? = null,
    val shadow: ShadowSpec? = null,
    val badge: BadgeSpec? = null,
    @Transient val children: List<PaywallItem>? = null,
    @Transient val header: Padding? = null,
    @Transient val footer: Padding? = null,
    @Transient val modifier: Any? = null,
    @Transient val extra: Any? = null,
    @Transient val margins: SizeValue? = null,
    val flag: Boolean? = null,
)
