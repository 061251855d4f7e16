/*
 * Where an event stream's events go while someone listens.
 */
package channels

interface EventSink
