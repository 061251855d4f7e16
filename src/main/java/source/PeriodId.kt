/*
 * Names a media period: the uid of its period and the sequence number of its window.
 */
package source

data class PeriodId(val periodUid: Any, val sequenceNumber: Long) {
    fun withPeriodUid(uid: Any): PeriodId = copy(periodUid = uid)
}
