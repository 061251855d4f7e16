/*
 * Stand-in for an obfuscated helper class shipped under android.support.v4.media.session: v makes
 * the error of a forwarded call that could not be sent, and logs it; p maps a product id to its
 * subscription option id; i puts a class after a message prefix.
 */
package android.support.v4.media.session;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static IllegalStateException v(String code, String message, String details) {
        Log.w("a_2", code + ": " + message);
        return new IllegalStateException(code + ": " + message + " " + details);
    }

    public static String i(Class<?> type, String prefix) {
        return prefix + type;
    }

    public static java.util.Map<String, String> p(String productId, String optionId) {
        return java.util.Collections.singletonMap(productId, optionId);
    }
}
