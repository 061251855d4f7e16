/*
 * What the purchases layer holds at one moment: the app user and whether a customer info
 * listener is set.
 */
package state

data class StateSnapshot(val appUserId: String, val listenerSet: Boolean)
