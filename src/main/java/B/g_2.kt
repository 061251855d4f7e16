/*
 * Suspending step that does nothing when value already equals the current value of store.e.
 * Otherwise it writes value and the current filter state through store.c, then passes store.d() to
 * the listener if one is set.
 */
package B

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class g_2(val value: Any?, val store: d_2, val filterState: androidx.compose.runtime.MutableState<*>, val callback: androidx.compose.runtime.MutableState<*>) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val currentValue = (store.e as State<*>).value

        if (value == currentValue) {
            return
        }

        i_2.a
        val state = filterState.value as ui.AnimationSpec?

        store.c(value, state)

        i_2.a
        val listener = callback.value as ((Any?) -> Any?)?

        listener?.invoke(store.d())

    }
}
