/* The initial saved position of a video player, in milliseconds. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SavedPositionInit(private val initialPosition: Long) : () -> MutableState<Long> {
    override fun invoke(): MutableState<Long> = mutableStateOf(initialPosition)
}
