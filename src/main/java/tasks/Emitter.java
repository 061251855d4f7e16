/*
 * Receives the task that a one-shot receiver starts.
 */
package tasks;

public interface Emitter {
    void deliver(Object value);
}
