/*
 * Spacing of the purchase screens, in dp.
 */
package theme;

public final class Spacing {
    public static final int CONTENT = 16;

    private Spacing() {
    }
}
