/*
 * Stand-in for the Compose runtime's CompositionLocalProvider: gives each local its value and
 * composes the content.
 */

package androidx.compose.runtime

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    for (provided in values) {
        @Suppress("UNCHECKED_CAST")
        currentComposer.provide(provided.compositionLocal as CompositionLocal<Any?>, provided.value)
    }
    content()
}
