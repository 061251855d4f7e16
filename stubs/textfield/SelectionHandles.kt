/* Stand-in for the UI runtime's text selection handle composable under a renamed name: records a SelectionHandle node for the manager. */
package textfield

import androidx.compose.runtime.Composer
import app.purchases.lambdas.SelectionHandler

object SelectionHandles {
    fun selectionHandle(manager: SelectionHandler, composer: Composer, changed: Int) {
        composer.emitNode("SelectionHandle", manager, null)
    }
}
