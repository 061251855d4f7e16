/*
 * Stand-in for the UI runtime's readable state in getter form (read as value from Kotlin).
 */
package runtime;

public interface ValueState {
    Object getValue();
}
