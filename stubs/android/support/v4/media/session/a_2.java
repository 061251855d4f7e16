/*
 * Stand-in for the bridge's error helper (obfuscated name): builds the error that a failed
 * channel call reports, from its code, message and details.
 */
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {}

    public static IllegalStateException v(String code, String message, String details) {
        return new IllegalStateException(code + ": " + message + (details.isEmpty() ? "" : " (" + details + ")"));
    }
}
