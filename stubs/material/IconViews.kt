/* Stand-in for Compose material's Icon under a renamed name: records the painter or vector and its tint as an Icon node. */
package material

import androidx.compose.runtime.Composer

object IconViews {
    fun paintIcon(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.emitNode("Icon", painter, modifier).attributes["tint"] = tint
    }

    fun vectorIcon(vector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        paintIcon(vector, contentDescription, modifier, tint, composer, changed, defaults)
}
