/* Stand-in for the UI runtime's transition converters: floatConverter turns a float into the animated value and back. */
package app.flow

object TransitionDefaults {
    @JvmField
    val floatConverter: (Float) -> Float = { it }
}
