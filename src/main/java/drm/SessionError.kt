/*
 * The error that ended a DRM session.
 */
package drm

class SessionError(val error: Throwable, val errorCode: Int)
