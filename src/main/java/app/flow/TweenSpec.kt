/*
 * The timing of a tween animation: its duration and delay in milliseconds and its easing.
 */
package app.flow

data class TweenSpec(val durationMillis: Int, val delay: Int, val easing: Easing)
