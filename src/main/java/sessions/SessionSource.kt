/*
 * Where session events come from: the id of the current session.
 */
package sessions

interface SessionSource {
    fun sessionId(): String
}
