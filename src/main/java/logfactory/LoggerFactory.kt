/* Hands out a logger for a name. */
package logfactory

interface LoggerFactory {
    fun getLogger(name: String): NamedLogger
}
