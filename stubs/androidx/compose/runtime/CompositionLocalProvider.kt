/*
 * Stand-in for the Compose runtime's CompositionLocalProvider: provides each value to the content
 * and gives the earlier values back after it.
 */
@file:JvmName("CompositionLocalProviderKt")

package androidx.compose.runtime

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    val previous = values.map { it to composer.consume(it.compositionLocal) }
    values.forEach { composer.provideValue(it) }
    content()
    previous.forEach { (provided, value) -> composer.provideValue(ProvidedValue(provided.compositionLocal as CompositionLocal<Any?>, value)) }
}

@Suppress("UNCHECKED_CAST")
private fun Composer.provideValue(provided: ProvidedValue<*>) =
    provide(provided.compositionLocal as CompositionLocal<Any?>, provided.value)

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)
