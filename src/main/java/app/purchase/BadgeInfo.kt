/*
 * Holds a badge's optional text, color and border as an immutable value that is compared field by
 * field.
 */
package app.purchase

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

internal class BadgeInfo internal constructor(
    val text: String?,
    val color: Color?,
    val border: BorderStroke? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeInfo) return false

        if (text != other.text) return false
        if (color != other.color) return false
        if (border != other.border) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        // Hashes the color's packed value, so equal colors contribute equally. A null color, text
        // or border contributes zero.
        result = 31 * result + (color?.value?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        // The text color is always null and adds nothing beyond the last factor.
        return 31 * result
    }

    override fun toString(): String {
        return "BadgeInfo(text=$text, color=$color, border=$border, textColor=null)"
    }
}
