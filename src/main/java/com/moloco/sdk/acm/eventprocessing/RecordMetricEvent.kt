/*
 * Records one metric event in the metrics store of the component (kind 26, whose primary slot is
 * the DAO): its name, the time now, its type, value and comma-joined tags.
 */
package com.moloco.sdk.acm.eventprocessing

import app.ads.core.AdComponent
import com.moloco.sdk.acm.db.c_2
import com.moloco.sdk.acm.db.MetricEventDao
import kotlinx.coroutines.CoroutineScope

class RecordMetricEvent(
    private val name: String,
    private val component: AdComponent,
    private val type: c_2,
    private val value: Long,
    private val tags: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val database = (component.primary as MetricEventDao).a
        val statement = database.compileStatement("INSERT INTO events (name, timestamp, eventType, data, tags) VALUES (?, ?, ?, ?, ?)")
        try {
            statement.bindString(1, name)
            statement.bindLong(2, System.currentTimeMillis())
            statement.bindString(3, type.name)
            statement.bindLong(4, value)
            statement.bindString(5, tags.joinToString(","))
            return statement.executeInsert()
        } finally {
            statement.close()
        }
    }
}
