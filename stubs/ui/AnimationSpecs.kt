/*
 * Stand-in for the UI runtime's animation spec constructors; the int is the mask of arguments left
 * at their defaults.
 */
package ui

object AnimationSpecs {
    @JvmStatic
    fun defaultSpring(defaults: Int, visibilityThreshold: Any?): AnimationSpec = AnimationSpec(1f, 1500f, visibilityThreshold)
}
