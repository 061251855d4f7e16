/*
 * An HTTP response: its status code and body text.
 */
package net;

public final class ResponseData {
    public final int code;
    public final String body;

    public ResponseData(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
