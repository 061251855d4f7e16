/*
 * A font weight from 1 to 1000; DEFAULT is the normal weight, 400, and EMPHASIS the semi-bold
 * weight, 600.
 */
package textfont

data class FontWeightValue(val weight: Int) {
    companion object {
        @JvmField
        val DEFAULT = FontWeightValue(400)

        @JvmField
        val EMPHASIS = FontWeightValue(600)
    }
}
