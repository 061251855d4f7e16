/*
 * Where an event stream's events go, under the name the codec holder reads.
 */
package channels

typealias EventSink = events.EventSink
