/*
 * Stand-in for the UI runtime's exit transition: the steps that take content out, each with its
 * timing and end value.
 */
package animation

class ExitTransition(val steps: List<EnterTransition.Step>)
