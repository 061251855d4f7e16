/*
 * The easing an animation config names.
 */
package components

enum class EasingType { EASE_IN, EASE_OUT, EASE_IN_OUT, LINEAR }
