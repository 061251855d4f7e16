/*
 * The error a DRM session failed with.
 */
package drmsession

class SessionError(message: String?, cause: Throwable?) : Exception(message, cause)
