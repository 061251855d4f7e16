/*
 * Stand-in for the UI runtime's text unit type (TextUnitType): the unit is the upper half of a
 * packed text size.
 */
package text;

public final class UnitType {
    public static boolean matches(long first, long second) {
        return first == second;
    }
}
