/*
 * Stand-in for the Compose runtime's CompositionLocalProvider: gives each local its value,
 * composes the content and gives the earlier values back after it.
 */

package androidx.compose.runtime

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    val previous = values.map { ProvidedValue(it.compositionLocal as CompositionLocal<Any?>, composer.providedValue(it.compositionLocal)) }
    values.forEach { composer.provideValue(it) }
    content()
    previous.forEach { if (it.value === Composer.Empty) composer.withdraw(it.compositionLocal) else composer.provideValue(it) }
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)

@Suppress("UNCHECKED_CAST")
private fun Composer.provideValue(provided: ProvidedValue<*>) =
    provide(provided.compositionLocal as CompositionLocal<Any?>, provided.value)
