/*
 * Schedules the transport's upload work for the held Context against the event store; kind picks
 * the scheduler and config its settings.
 */
package app.response

import app.config.KindHolder
import app.context.ContextHolder
import javax.inject.Provider

class ResponseInfoHandler(val kind: Int, val contextHolder: ContextHolder, val storeProvider: Provider<Any>, val config: KindHolder)
