/*
 * Stand-in for the Compose runtime's ProvidedValue: a composition local paired with the value that
 * CompositionLocalProvider gives it.
 */
package androidx.compose.runtime

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)
