/*
 * Hears result events.
 */
package app.listeners

import app.results.ResultEvent

fun interface EventListener2 {
    fun onEvent(event: ResultEvent)
}
