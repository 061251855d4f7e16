/* A pre-draw listener of Moloco's ad renderer that runs its action before each draw. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.ViewTreeObserver

class PreDrawActionListener(private val action: () -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        action()
        return true
    }
}
