/* A UI event, as the result adapter names it. */
package app.events

typealias UiEvent = Event
