/*
 * The friction that flings use unless they are given another.
 */
package app.actions

object FlingDefaults {
    val friction: Float = 0.015f
}
