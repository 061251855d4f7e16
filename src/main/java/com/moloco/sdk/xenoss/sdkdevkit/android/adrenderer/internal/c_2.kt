/*
 * An ad renderer: p tells whether it was closed, and destroy frees it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.MutableStateFlow

interface c_2 {
    val p: MutableStateFlow<Boolean>

    fun destroy()
}
