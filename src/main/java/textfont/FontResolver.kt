/*
 * Resolves a font family name, weight and style (1 italic) to a typeface of the device.
 */
package textfont

import android.graphics.Typeface

class FontResolver {
    fun createTypeface(family: String?, weight: FontWeightValue, style: Int, synthesis: Int): TypefaceResult =
        ResolvedTypeface(Typeface.create(Typeface.create(family, Typeface.NORMAL), weight.weight, style == 1))
}
