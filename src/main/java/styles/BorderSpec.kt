/*
 * A border as the paywall configuration gives it: a colour (hex or alias) and a width.
 */
package styles

import kotlinx.serialization.Serializable

@Serializable
data class BorderSpec(val color: String, val width: Double)
