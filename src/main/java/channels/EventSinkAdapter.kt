/*
 * The event sink that hands each event on to a consumer, under the name the codec holder reads.
 */
package channels

typealias EventSinkAdapter = events.Supplier2
