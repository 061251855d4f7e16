/*
 * An ad renderer: p tells whether it was closed, and destroy frees it. A renderer error goes to
 * listener l when m_2 is set, and to k otherwise.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.MutableStateFlow

interface c_2 {
    val p: MutableStateFlow<Boolean>

    val m_2: Boolean

    val l: RendererErrorListener?

    val k: RendererErrorListener?

    fun destroy()
}
