/*
 * Hash steps of generated messages: each set field mixes its number and then its value into the
 * running hash.
 */
package util;

public final class HashUtils {
    private HashUtils() {
    }

    /** Mixes a field number into hash: (prime * hash + fieldNumber) * multiplier. */
    public static int combine(final int hash, final int prime, final int fieldNumber, final int multiplier) {
        return (prime * hash + fieldNumber) * multiplier;
    }
}
