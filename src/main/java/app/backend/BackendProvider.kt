/*
 * The transport backends that the app's manifest names, found through the held Context and made
 * with the creation context factory.
 */
package app.backend

import app.context.ContextHolder
import app.factory.ContextBoundFactory

class BackendProvider(val contextHolder: ContextHolder, val factory: ContextBoundFactory)
