/* What an error dialog shows: its title and message. */
package dialogspecs

data class ErrorEvent(val title: String, val message: String)
