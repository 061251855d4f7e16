/*
 * Stand-in for Compose UI's test tag modifier under its renamed name: a tags a layout for tests.
 */
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    data class TestTag(val tag: String) : Modifier.Element

    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.then(TestTag(tag))
}
