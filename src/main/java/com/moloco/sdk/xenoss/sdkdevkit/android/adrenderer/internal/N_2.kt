/*
 * An ad renderer whose k tells whether it finished and i whether it is shown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.MutableStateFlow

interface N_2 {
    val k: MutableStateFlow<Boolean>

    val i: MutableStateFlow<Boolean>
}
