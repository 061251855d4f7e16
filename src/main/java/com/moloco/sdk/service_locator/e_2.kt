/* The initial saved playback state of a video player: kind 29 starts it as not playing. */
package com.moloco.sdk.service_locator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class e_2(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
