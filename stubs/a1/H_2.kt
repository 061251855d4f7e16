/* Stand-in for Compose UI's FontWeight constants under their renamed name: i is the normal weight. */
package a1

import androidx.compose.ui.text.font.FontWeight

object H_2 {
    @JvmField
    val i = FontWeight.Normal
}
