/*
 * Resolves a component's border and shadow specs through the colour aliases.
 */
package styling

import result.Outcome
import styles.BorderSpec
import styles.ShadowSpec
import styles.mapBorder
import styles.mapShape

object StyleConverters {
    @JvmStatic
    fun toBorderStyles(spec: BorderSpec, aliases: Map<String, String>): Outcome = mapBorder(spec, aliases)

    @JvmStatic
    fun toShadowStyles(spec: ShadowSpec, aliases: Map<String, String>): Outcome = mapShape(spec, aliases)
}
