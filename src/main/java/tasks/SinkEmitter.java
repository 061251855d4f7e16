/*
 * Emitter that hands each delivered value on to a consumer.
 */
package tasks;

import java.util.function.Consumer;

public class SinkEmitter implements Emitter {
    public final Consumer<Object> consumer;

    public SinkEmitter(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void deliver(Object value) {
        consumer.accept(value);
    }
}
