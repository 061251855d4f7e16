/*
 * Holds the current countdown time together with whether it has finished.
 */
package countdown

public data class CountdownState(
    public val countdownTime: CountdownTime,
    public val hasEnded: Boolean,
)
