/* A slider's position between 0 and its range's end, held by a float holder. */
package app.billing

class Slider(val range: Range, val holder: Holder) {
    class Range(private val max: Float) {
        fun max(): Float = max
    }

    class Holder(var position: Float) {
        fun set(value: Float) {
            position = value
        }
    }

    fun value(): Float = holder.position
}
