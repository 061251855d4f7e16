/*
 * A call of the metrics DAO run inside a transaction: kind 29 loads every stored event and removes
 * it from the table.
 */
package dao

import com.moloco.sdk.acm.db.MetricEventDao

class DaoCall(private val dao: MetricEventDao, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = app.util2.CommonUtils.loadAllEvents(dao)
}
