/*
 * A DRM session handle: reset and the duration a license allows.
 */
package session

interface SessionHandle {
    fun onReset()

    fun resolveDuration(j: Long, j2: Long): Long
}
