/*
 * Stand-in for Compose UI's modifier element that hands a layout node the composition locals given
 * where it is composed; f chains another modifier after it.
 */
package androidx.compose.ui

import androidx.compose.runtime.CompositionLocal

data class CompositionLocalMapInjectionElement(val map: Map<CompositionLocal<*>, Any?>) : Modifier.Element {
    fun f(other: Modifier): Modifier = then(other)
}
