/*
 * A static ad renderer; b closes the one it is given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

abstract class StaticAdRenderer {
    abstract fun close()

    companion object {
        @JvmStatic
        fun b(renderer: StaticAdRenderer) = renderer.close()
    }
}
