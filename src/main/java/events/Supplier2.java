/*
 * Event sink that hands each value sent to it on to a consumer.
 */
package events;

import java.util.function.Consumer;

public class Supplier2 implements EventSink {
    public final Consumer<Object> consumer;

    public Supplier2(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void send(Object event) {
        consumer.accept(event);
    }
}
