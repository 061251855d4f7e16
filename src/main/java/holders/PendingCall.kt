/*
 * A purchases call waiting for its answer, with the listener told if it fails.
 */
package holders

class PendingCall(@JvmField val errorListener: Any?)
