/*
 * An unchecked error that carries a code and a message; getMessage returns the stored message
 * because no message reaches the superclass constructor.
 */
package analytics;

public final class AnalyticsException extends RuntimeException {
    public final String code;
    public final String message;

    public AnalyticsException(String str, String str2) {
        this.code = str;
        this.message = str2;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
