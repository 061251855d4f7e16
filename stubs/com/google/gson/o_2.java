/*
 * Stands in for gson's syntax exception under the shortened name that the code throws: JSON text
 * that can't be read as the wanted type, with the reason and the cause handed on.
 */
package com.google.gson;

public final class o_2 extends JsonParseException {
    public o_2(final String message) {
        super(message);
    }

    public o_2(final String message, final Throwable cause) {
        super(message, cause);
    }
}
