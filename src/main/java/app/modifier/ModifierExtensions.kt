/*
 * Conditional modifier steps of the paywall's components: a step is added only when its condition
 * holds or its value is given; bindState ties a layout to a state holder and the value it sets.
 */
package app.modifier

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

object ModifierExtensions {
    data class StateBinding(val value: Boolean, val holder: MutableState<Any?>) : Modifier.Element

    fun conditional(modifier: Modifier, condition: Boolean, step: (Modifier) -> Modifier): Modifier =
        if (condition) step(modifier) else modifier

    fun <T> applyIfNotNull(modifier: Modifier, value: T?, step: (Modifier, T) -> Modifier): Modifier =
        if (value != null) step(modifier, value) else modifier

    fun bindState(modifier: Modifier, value: Boolean, holder: MutableState<Any?>): Modifier =
        modifier.then(StateBinding(value, holder))
}

fun Modifier.applyIf(condition: Boolean, step: (Modifier) -> Modifier): Modifier =
    ModifierExtensions.conditional(this, condition, step)

fun <T> Modifier.applyIfNotNull(value: T?, step: (Modifier, T) -> Modifier): Modifier =
    ModifierExtensions.applyIfNotNull(this, value, step)
