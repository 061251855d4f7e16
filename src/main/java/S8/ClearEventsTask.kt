/* Clears the metric events table (kind 3) through its data access object. */
package S8

class ClearEventsTask(private val dao: com.moloco.sdk.acm.db.MetricEventDao, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dao.a.compileStatement("DELETE FROM events").use { it.executeUpdateDelete() }
    }
}
