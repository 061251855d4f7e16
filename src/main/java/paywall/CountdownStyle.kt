/*
 * The resolved style of a countdown: its target date, the unit it counts from, and the stacks shown
 * while counting, when it ends and when it can't count.
 */
package paywall

import java.util.Date

class CountdownStyle(
    val date: Date,
    val countFrom: String,
    val countdownStack: StackStyle,
    val endStack: StackStyle?,
    val fallbackStack: StackStyle?
)
