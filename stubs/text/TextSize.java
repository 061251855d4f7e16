/*
 * Stand-in for the UI runtime's text size (TextUnit) constants: the unspecified size, packed as
 * TextSizes packs a unit type and a value.
 */
package text;

public final class TextSize {
    public static final long UNSPECIFIED = units.TextSizes.pack(0L, Float.NaN);
}
