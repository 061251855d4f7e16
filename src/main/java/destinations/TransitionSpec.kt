/*
 * How a screen slides in or out: the share of its width it moves (signed) and how long it takes.
 */
package destinations

class TransitionSpec(val slideFraction: Float, val durationMillis: Int)
