/*
 * Stand-in for Compose UI's Paint: a colour and style applied through an Android Paint.
 */
package androidx.compose.ui.graphics

open class Paint {
    val frameworkPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)

    var color: Color
        get() = Color(frameworkPaint.color.toLong() and 0xFFFFFFFFL)
        set(value) {
            frameworkPaint.color = value.value.toInt()
        }
}
