/*
 * Stand-in for the UI runtime's animation spec: a spring's damping ratio and stiffness, and the
 * value change below which it counts as settled.
 */
package ui

open class AnimationSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?)
