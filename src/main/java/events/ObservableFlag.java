/*
 * A stream that starts sending to an event sink when a listener comes and stops when it cancels.
 */
package events;

public interface ObservableFlag {
    void onListen(Object arguments, EventSink eventSink);

    void onCancel(Object arguments);
}
