/*
 * Shared checks and string helpers of the SDKs; e sets a value on the composer's current layout node
 * and gives the composer back as the node's updater.
 */
package com.moloco.sdk.internal;

import app.purchases2.LogLevel;
import billing.LogHandler;

public final class E_2 {
    private E_2() {
    }

    /** Ends a log tag with the level's name. */
    public static String p(LogLevel level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }

    /** Writes one purchases log line at the level. */
    public static void w(app.purchases2.LogLevel level, StringBuilder prefix, billing.LogHandler handler, String message) {
        LogWriter.write(level, prefix, handler, message);
    }

    /** Throws when an int-coded enum value is unset (0), naming the parameter. */
    public static void u(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static String k(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends the level's name to the prefix: "[Purchases] - DEBUG". */
    public static String p(Enum<?> level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }

    /** A new builder that starts with the text. */
    public static StringBuilder r(String text) {
        return new StringBuilder(text);
    }

    /** Appends the last long field's value and the closing character, and returns the text. */
    public static String l(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The error that stops key dispatch when views still hold unhandled-key listeners. */
    public static RuntimeException g(int index, java.util.List<?> listeners) {
        return new UnsupportedOperationException("Unhandled key listener " + listeners.get(index) + " needs API 28");
    }

    public static androidx.compose.runtime.Composer e(androidx.compose.runtime.Composer composer, Object value,
            kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer.Node, Object, kotlin.Unit> setter,
            androidx.compose.runtime.Composer updater) {
        setter.invoke(composer.getCurrentNode(), value);
        return updater;
    }
}
