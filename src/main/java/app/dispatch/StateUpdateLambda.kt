/*
 * Turns one stateHolder into many small callbacks, each kind either reading the held value to act
 * on it or writing a new value derived from p1. Several kinds assume a specific held type (a float
 * function, a Boolean, a TextComponentState, a Number), so a holder must be paired only with kinds
 * matching what it stores. Every branch that does not return early yields Unit.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import android.content.res.Configuration
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.modifier.ModifierExtensions
import app.text.TextExtensions
import app.textstate.TextComponentState

/**
 * Reads or writes the state held by [stateHolder]; [kind] selects the action.
 */
class StateUpdateLambda(
    val stateHolder: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                // Kinds 0 and 4 pass true to bindState and kinds 1 and 5 pass false; all four
                // return the resulting modifier.
                return ModifierExtensions.bindState(modifier, true, stateHolder)
            }
            1 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                return ModifierExtensions.bindState(modifier, false, stateHolder)
            }
            2 -> {
                // Kind 2 calls the held function only for its effect and returns Unit, while kind
                // 3 returns the function's result cast to Float.
                val value = (p1 as Number).toFloat()
                (stateHolder.value as (Float) -> Any?).invoke(value)
            }
            3 -> {
                val value = (p1 as Number).toFloat()
                return (stateHolder.value as (Float) -> Any?).invoke(value) as Float
            }
            4 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                return ModifierExtensions.bindState(modifier, true, stateHolder)
            }
            5 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                return ModifierExtensions.bindState(modifier, false, stateHolder)
            }
            6 -> {
                val coordinates = p1 as J0.y_2
                // The upper 32 bits of the packed size hold the width.
                if ((coordinates.d() shr 32).toInt() != (stateHolder.value as Number).toInt()) {
                    stateHolder.value = (coordinates.d() shr 32).toInt()
                }
            }
            7 -> {
                val drawScope = p1 as L0.L_2
                if (stateHolder.value as Boolean) {
                    drawScope.a()
                }
            }
            8 -> {
                val receiver = p1 as T0.k_2
                val state = stateHolder.value as TextComponentState
                T0.v_2.f(
                    receiver,
                    W0.h_2(
                        6,
                        android.support.v4.media.session.c_2.G(
                            TextExtensions.resolvedText(state),
                            state.style.color,
                            state.style.fontSize,
                            state.style.fontWeight,
                        ),
                        null,
                    ),
                )
            }
            9 -> {
                Log.w("[Purchases]", "Image failed to load. Will try again disabling cache")
                // Setting WRITE_ONLY makes the load retry as the log message describes; kind 9 and
                // the else branch behave the same apart from the message text.
                stateHolder.value = f5.b_2.WRITE_ONLY
            }
            10 -> stateHolder.value = ((p1 as j1.l_2).a shr 32).toInt()
            11 -> {
                val configuration = p1 as Configuration
                // A copy is stored so the held configuration does not share the instance passed
                // in, whose later changes would otherwise show through.
                val configurationCopy = Configuration(configuration)
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                stateHolder.value = configurationCopy
            }
            12 -> {
                val selection = p1 as R.f_2
                // The flag c chooses which of the two selection fields is stored: b when set, a
                // otherwise.
                stateHolder.value = if (selection.c) selection.b else selection.a
            }
            13 -> if (stateHolder != null) {
                stateHolder.value = p1 as List<*>
            }
            14 -> {
                val packed = (p1 as s0.e_2).a
                (stateHolder.value as (s0.e_2) -> Any?).invoke(s0.e_2(packed))
            }
            15 -> {
                val flag = p1 as Boolean
                stateHolder.value = flag
            }
            16 -> {
                val newValue = p1 as String
                // Input longer than 250 characters is dropped and the previous value stays; a
                // 250-character string is accepted, a 251-character one is not.
                if (newValue.length <= 250) {
                    stateHolder.value = newValue
                }
            }
            else -> {
                Log.w("[Purchases]", "AsyncImagePainter failed to load. Will try again disabling cache")
                stateHolder.value = f5.b_2.WRITE_ONLY
            }
        }
        return Unit
    }
}
