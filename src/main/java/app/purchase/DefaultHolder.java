/*
 * Holds one shared DefaultHolder, created when the class initialises.
 */
package app.purchase;

public final class DefaultHolder implements Holder {
    public static final DefaultHolder INSTANCE;

    static {
        INSTANCE = new DefaultHolder();
    }
}
