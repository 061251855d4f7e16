/*
 * The easing curves an animation config names: ease in, ease out, ease in and out, and linear.
 */
package app.flow

object EasingCurves {
    @JvmField
    val EaseIn = Easing { it * it }

    @JvmField
    val EaseOut = Easing { 1 - (1 - it) * (1 - it) }

    @JvmField
    val EaseInOut = Easing { if (it < 0.5f) 2 * it * it else 1 - 2 * (1 - it) * (1 - it) }

    @JvmField
    val Linear = Easing { it }
}
