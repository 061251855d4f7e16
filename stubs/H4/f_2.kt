/* Stand-in for Room's cursor helper under its obfuscated name: z is the index of a column, which must exist;
 * d, under the same obfuscated name, records a paywall text view as a node. */
package H4

import android.database.Cursor

object f_2 {
    @JvmStatic
    fun z(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    @JvmStatic
    fun d(style: Mb.g_2?, layout: Mb.L_2?, viewModel: Sc.C_2?, modifier: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("TextComponentView", listOf(style, layout, viewModel), modifier)
    }
}
