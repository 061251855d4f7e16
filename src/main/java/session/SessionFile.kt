/* A file of a session's scope. */
package session

data class SessionFile(val scope: Any?, val file: java.io.File)
