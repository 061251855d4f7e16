/*
 * A stream that starts when a listener comes and stops when it cancels, under the name the codec
 * holder reads.
 */
package channels

typealias StreamHandler = events.ObservableFlag
