/*
 * How a component enters: fading, fading and scaling, scaling or sliding.
 */
package components

enum class TransitionType { FADE, FADE_AND_SCALE, SCALE, SLIDE }
