/*
 * Null-safe equality and hash code of values.
 */
package rc;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashCodeOf(Object value) {
        return Objects.hashCode(value);
    }
}
