/*
 * Stand-in for the Compose runtime's CompositionLocal: a value looked up in the running
 * composer, falling back to the value its factory makes.
 */
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    val current: T
        get() = currentComposer.consume(this)
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): CompositionLocal<T> = CompositionLocal(defaultFactory)
