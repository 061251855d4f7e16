/*
 * Stand-in for the UI runtime's text size packing: the unit type in the upper 32 bits and the
 * float value's bits in the lower 32.
 */
package units;

public final class TextSizes {
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
