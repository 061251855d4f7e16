/*
 * Stand-in for AppCompat's resource ids: the highlight color, pointed at the platform's own.
 */
package androidx.appcompat;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int abc_color_highlight_material = android.R.color.darker_gray;

        private color() {
        }
    }
}
