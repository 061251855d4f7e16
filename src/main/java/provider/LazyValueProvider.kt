/*
 * Makes a component's lazy value on first use; kind 22 gives the input method manager of the
 * component's view.
 */
package provider

import android.content.Context
import android.view.View
import app.ads.core.AdComponent

class LazyValueProvider(private val component: AdComponent, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        (component.primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
