/*
 * Records the events of the session its source gives, in order.
 */
package sessions

class SessionRecorder(val source: SessionSource) {
    val events = ArrayList<Any>()
}
