/*
 * A component's entrance transition, as the configuration gives it: its type, its animation
 * timing and its layout mode.
 */
package components

class TransitionConfig(val type: TransitionType, val animation: AnimationConfig?, val mode: LayoutMode)
