/*
 * Helpers for the generated toString bodies: append the last field and the closing character.
 */
package app.actions;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendField(StringBuilder builder, boolean value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
