/*
 * Style of a shape component as the configuration gives it. Colours are hex or alias names.
 */
package partials

import shapestyles.ShapeStyleSpec
import styles.BorderSpec
import styles.ShadowSpec

data class ShapePartial(
    val brush: List<String>? = null,
    val tint: String? = null,
    val border: BorderSpec? = null,
    val shape: ShadowSpec? = null,
    val style: ShapeStyleSpec? = null,
)
