/*
 * The timing of a component's entrance animation, as the configuration gives it: easing, duration
 * and delay in milliseconds, each optional.
 */
package components

class AnimationConfig(val easing: EasingType?, val duration: Int?, val delay: Int?)
