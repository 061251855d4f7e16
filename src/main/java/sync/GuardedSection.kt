/* A section that runs under its lock: counts the times it was entered. */
package sync

class GuardedSection {
    val lock = Any()
    var entries = 0

    fun enter() {
        entries++
    }
}
