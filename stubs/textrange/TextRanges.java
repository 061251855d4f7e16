/*
 * Stand-in for the UI runtime's text range (TextRange): start and end offsets packed in one
 * long, start in the upper 32 bits; EMPTY stands for no range.
 */
package textrange;

public final class TextRanges {
    public static final long EMPTY = pack(-1, -1);

    public static boolean isEmpty(long range) {
        return range == EMPTY;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }
}
