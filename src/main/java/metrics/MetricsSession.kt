/*
 * A metrics listener's session: whether code 1 was ever reported, and the last code.
 */
package metrics

class MetricsSession : MetricsListener {
    @JvmField
    var flagged = false

    @JvmField
    var lastCode = 0
}
