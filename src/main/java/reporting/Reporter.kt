/*
 * The crash reporter's logger: its events go to the persistence, and its reports run on the
 * dispatcher.
 */
package reporting

import dispatch.Dispatcher
import persistence.EventPersistence

class Reporter(val persistence: EventPersistence, val dispatcher: Dispatcher)
