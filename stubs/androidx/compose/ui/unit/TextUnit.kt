/*
 * Stand-in for Compose UI's TextUnit: a text size in sp or em, or unset.
 */
package androidx.compose.ui.unit

data class TextUnit(val value: Float, val type: TextUnitType) {
    companion object {
        val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)
    }
}

val TextUnit.isSp: Boolean
    get() = type == TextUnitType.Sp

val TextUnit.isSpecified: Boolean
    get() = type != TextUnitType.Unspecified

val Int.sp: TextUnit
    get() = TextUnit(toFloat(), TextUnitType.Sp)
