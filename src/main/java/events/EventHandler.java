/*
 * Handles events while it is enabled.
 */
package events;

public interface EventHandler {
    boolean isEnabled();
}
