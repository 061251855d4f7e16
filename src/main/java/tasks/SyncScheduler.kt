/*
 * Schedules a user's sync on the dispatcher and runs the app's sync for that user.
 */
package tasks

import dispatch.Dispatcher

class SyncScheduler(val dispatcher: Dispatcher, val onSync: (String) -> Unit)
