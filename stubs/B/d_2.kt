/*
 * Stand-in for the Compose animation runtime's Animatable under its obfuscated name: holds the
 * current value of an animation, which d reads, and its target e. c sets a new target with a
 * spec; with no frame clock in this runtime the value reaches it at once.
 */
package B

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class d_2(var value: Float) {
    val e: MutableState<Any?> = mutableStateOf(value)

    fun d(): Any = value

    fun c(target: Any?, spec: ui.AnimationSpec?) {
        e.value = target
        value = (target as Number).toFloat()
    }
}
