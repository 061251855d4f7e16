/* Counts the ticks of a job's timer. */
package sync

class Ticker {
    var ticks = 0

    fun tick() {
        ticks++
    }
}
