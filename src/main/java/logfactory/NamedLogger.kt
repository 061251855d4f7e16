/* A logger obtained by name. */
package logfactory

interface NamedLogger {
    fun log(message: String)
}
