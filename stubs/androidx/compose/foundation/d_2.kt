/*
 * Stand-in for Compose foundation's indication local under its obfuscated name: a.
 */
package androidx.compose.foundation

import androidx.compose.runtime.CompositionLocal

object d_2 {
    @JvmField
    val a = CompositionLocal<Any?> { null }
}
