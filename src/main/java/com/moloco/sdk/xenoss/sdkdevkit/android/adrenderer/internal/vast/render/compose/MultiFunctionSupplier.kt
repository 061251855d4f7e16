/*
 * Supplies a new empty attributes container each time it is invoked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

class MultiFunctionSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ui.d_2()
}
