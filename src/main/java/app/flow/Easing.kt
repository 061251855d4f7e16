/*
 * An easing curve: maps the fraction of an animation's time to the fraction of its progress.
 */
package app.flow

fun interface Easing {
    fun transform(fraction: Float): Float
}
