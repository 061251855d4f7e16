/*
 * Stand-in for the Compose runtime's effect, node-update and local-provider helpers: a launched
 * effect runs its block again when its key changes, updateNode sets a value on the current node
 * when it changed, and provideLocals gives the locals their values around the content.
 */
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl

object RuntimeUtils {
    @JvmStatic
    fun launchedEffect(effect: (Any?) -> Any?, composer: Composer, key: Any?) {
        if (composer.changed(key)) {
            effect(null)
        }
    }

    @JvmStatic
    fun updateNode(updater: (androidx.compose.runtime.Composer.Node, Any?) -> Unit, composer: Composer, value: Any?) {
        if (composer.changed(value)) {
            updater(composer.currentNode, value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideLocals(values: Array<ProvidedValue>, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val previous = values.map { it.compositionLocal to composer.providedValue(it.compositionLocal) }
        values.forEach { composer.provide(it.compositionLocal as CompositionLocal<Any?>, it.value) }
        content(composer, changed)
        previous.forEach { (local, value) ->
            if (value === Composer.Empty) composer.withdraw(local) else composer.provide(local as CompositionLocal<Any?>, value)
        }
    }
}
