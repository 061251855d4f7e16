/*
 * Helpers that finish the text of generated toString methods.
 */
package app.actions;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String appendField(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
