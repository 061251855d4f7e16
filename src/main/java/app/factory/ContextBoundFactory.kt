/*
 * Makes the creation context of a transport backend from the held Context; kind picks the clocks
 * it is stamped with.
 */
package app.factory

import app.context.ContextHolder

class ContextBoundFactory(val contextHolder: ContextHolder, val kind: Int)
