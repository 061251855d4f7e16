/*
 * A static ad renderer; b closes the one it is given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

abstract class c_2 {
    abstract fun close()

    companion object {
        @JvmStatic
        fun b(renderer: c_2) = renderer.close()
    }
}
