/* Stand-in for Compose foundation's layout scope under its renamed name: b gives the modifier a child starts from. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class b_2 {
    fun b(): Modifier = Modifier

    companion object {
        @JvmField
        val a = b_2()
    }
}
