/* Stand-in for Compose UI's AndroidView under its obfuscated name: builds the view from the composition's context, updates it and records it as a node. */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object a_2 {
    @JvmStatic
    fun a(factory: Function1<*, *>?, modifier: Any?, onReset: Function1<*, *>?, update: Function1<*, *>?, composer: Composer?, changed: Int, defaults: Int) {
        val context = composer!!.consume(LocalContext)
        val view = (factory as (Context) -> View)(context)
        (update as ((View) -> Any?)?)?.invoke(view)
        composer.emitNode("AndroidView", view, modifier)
    }
}
