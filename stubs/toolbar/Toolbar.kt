/* Stand-in for a toolbar composable under a renamed name: records its title, navigation state and back action on a Toolbar node; closeIconCache keeps the close icon once built. */
package toolbar

import androidx.compose.runtime.Composer
import vector.VectorImage

object Toolbar {
    @JvmField
    var closeIconCache: VectorImage? = null

    fun content(title: Any?, navigationState: Any?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composer.emitNode("Toolbar", title, null).attributes.putAll(mapOf("navigationState" to navigationState, "onBack" to onBack))
    }
}
