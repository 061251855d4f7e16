/*
 * Stand-in for the renamed Unit type: its instance is the real kotlin.Unit.
 */
package base;

public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
