/*
 * Stand-in for the UI runtime's selection adjustment: turns a raw selection range, packed as
 * TextRanges packs it, into the adjusted one.
 */
package adjust;

public interface Adjustment {
    long adjust(long range);
}
