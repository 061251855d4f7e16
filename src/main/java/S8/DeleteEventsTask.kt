/* Deletes metric events (kind 17: the events whose ids are given) through their data access object. */
package S8

class DeleteEventsTask(private val kind: Int, private val dao: com.moloco.sdk.acm.db.MetricEventDao, private val ids: List<Long>) : () -> Unit {
    override fun invoke() {
        if (ids.isEmpty()) return
        val statement = dao.a.compileStatement("DELETE FROM events WHERE id IN (${ids.joinToString(",") { "?" }})")
        try {
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}
