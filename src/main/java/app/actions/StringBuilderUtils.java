/*
 * Helpers that finish the text of generated toString methods, and the composer helper that writes
 * a layout node's key hash.
 */
package app.actions;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String appendField(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last int field's value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Adds a boolean field's hash to the running hash and multiplies by the factor. */
    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer.Node, Object, kotlin.Unit> setter) {
        animation.ComposeHelpers.setCompositeKeyHash(hash, composer, value, setter);
    }

    /** Appends two texts and returns the whole. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
