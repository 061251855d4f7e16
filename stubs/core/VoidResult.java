/*
 * Stand-in for the renamed Unit type that bound function references hand back: its instance is the
 * real kotlin.Unit.
 */
package core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
