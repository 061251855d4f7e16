/*
 * A result handed to an event listener.
 */
package app.results

class ResultEvent(val value: Any?)
