/*
 * The transport runtime's graph: the context, the executor, backend, schema and event store
 * providers, and the runtime provider built on them.
 */
package app.transport

import app.actions.TypedHolder
import app.context.ContextHolder
import javax.inject.Provider

class TransportComponent {
    lateinit var executorProvider: Provider<Any>
    lateinit var contextHolder: ContextHolder
    lateinit var backendProvider: Provider<Any>
    lateinit var typedHolder: TypedHolder
    lateinit var storeProvider: Provider<Any>
    lateinit var runtimeProvider: Provider<Any>
}
