/*
 * Stand-in for Compose UI's font family resolver under its renamed name: b resolves a family,
 * weight and style into a platform typeface, held as state.
 */
package a1

import a0.W0_2
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class v_2 : t_2 {
    fun b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): W0_2<Typeface> =
        W0_2(Typeface.create(Typeface.create(fontFamily?.name, Typeface.NORMAL), fontWeight.weight, fontStyle == 1))
}
