/* Records a paywall's events (t). */
package Tc

fun interface n {
    fun t(event: fc.j_2)

    fun track(event: fc.j_2) = t(event)
}
