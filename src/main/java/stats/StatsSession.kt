/*
 * A statistics listener's session: whether code 1 was ever reported, and the last code.
 */
package stats

class StatsSession : StatsListener {
    @JvmField
    var flagged = false

    @JvmField
    var lastCode = 0
}
