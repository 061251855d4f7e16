/*
 * Writes one purchases log line at a level, with the level's name ending the tag.
 */
package com.moloco.sdk.internal;

import app.purchases2.LogLevel;
import billing.LogHandler;

public final class LogWriter {
    private LogWriter() {
    }

    public static void write(LogLevel level, StringBuilder prefix, LogHandler handler, String message) {
        // E_2.p appends the level's name to prefix, so the caller's builder is changed and the tag
        // ends with, for example, "WARN".
        String tag = E_2.p(level, prefix);
        switch (level) {
            case VERBOSE:
                handler.v(tag, message);
                break;
            case DEBUG:
                handler.d(tag, message);
                break;
            case INFO:
                handler.i(tag, message);
                break;
            case WARN:
                handler.w(tag, message);
                break;
            // Each level not named above is logged through handler.e, with no throwable.
            default:
                handler.e(tag, message, null);
                break;
        }
    }
}
