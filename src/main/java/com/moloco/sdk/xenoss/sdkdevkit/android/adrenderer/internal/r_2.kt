/*
 * An ad renderer whose i tells whether it is shown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.MutableStateFlow

interface r_2 {
    val i: MutableStateFlow<Boolean>
}
