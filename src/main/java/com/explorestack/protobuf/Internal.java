/*
 * Helpers that generated messages share; the hashes are com.google.protobuf's.
 */
package com.explorestack.protobuf;

public final class Internal {
    private Internal() {
    }

    public static int hashLong(final long n) {
        return com.google.protobuf.Internal.hashLong(n);
    }
}
