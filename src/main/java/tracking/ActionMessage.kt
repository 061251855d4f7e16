/*
 * The log message of a tracked action; kind tells which log it goes to.
 */
package tracking

class ActionMessage(val action: Int, val kind: Int) {
    override fun toString(): String = "Track action $action"
}
