/*
 * The receiving end of an event stream that a listener is handed when it starts listening.
 */
package events;

public interface EventSink {
}
