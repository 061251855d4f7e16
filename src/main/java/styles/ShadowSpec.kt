/*
 * A shadow as the paywall configuration gives it: a colour (hex or alias), blur radius and offset.
 */
package styles

import kotlinx.serialization.Serializable

@Serializable
data class ShadowSpec(val color: String, val radius: Double = 0.0, val x: Double = 0.0, val y: Double = 0.0)
