/*
 * A log message about consent; kind picks the message.
 */
package consent

class ConsentLogMessage(val kind: Int) {
    override fun toString(): String = when (kind) {
        5 -> "Consent preferences are not set, IAB values are not read"
        else -> "Consent message $kind"
    }
}
