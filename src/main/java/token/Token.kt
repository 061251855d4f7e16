/* Accepts the events addressed to it. */
package token

fun interface Token {
    fun accept(event: events.Event2)
}
