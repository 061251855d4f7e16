/*
 * A countdown: the stack shown while counting, the optional stacks shown when it ends or when it
 * can't count, its target and the unit it counts from.
 */
package components

class CountdownComponent(
    val countdownStack: Any,
    val endStack: Any?,
    val fallbackStack: Any?,
    val target: CountdownTarget,
    val countFrom: String
)
