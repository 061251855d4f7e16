/*
 * Something that handles results until it is shut down.
 */
package listener;

public interface ResultHandler {
    void shutdown();
}
