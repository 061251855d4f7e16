/* Stand-in for the UI runtime's transition converters: floatConverter turns a float into the animated value and
 * back; spring builds a spring spec with its visibility threshold, the rest left at its defaults. */
package app.flow

object TransitionDefaults {
    @JvmField
    val floatConverter: (Float) -> Float = { it }

    fun spring(defaults: Int, visibilityThreshold: Any?): TransitionContent = TransitionContent(visibilityThreshold)
}
