/*
 * The content of a horizontal (kind 0) or vertical stack as the stack's layout makes it: a
 * StackContentLambda with the stack's state, insets, item renderer and shared fill flag.
 */
package app.dispatch

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import app.callbacks.ItemCallbacks
import paywall.StackScope

@Suppress("UNCHECKED_CAST", "FunctionName")
fun StackContent(
    kind: Int,
    state: StateSnapshot,
    insets: WindowInsets,
    stackScope: StackScope,
    itemCallbacks: ItemCallbacks,
    onAction: (() -> Float)?,
    itemContent: (StackScope, Int) -> Unit,
    fillState: MutableState<Boolean>,
) = StackContentLambda(kind, state, insets, stackScope, itemCallbacks, onAction, itemContent as (Any?, Any?) -> Unit, fillState as MutableState<Any?>)
