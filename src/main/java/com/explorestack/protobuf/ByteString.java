/*
 * An immutable run of bytes read from the wire, held in a com.google.protobuf ByteString, which
 * does the UTF-8 work.
 */
package com.explorestack.protobuf;

import java.io.Serializable;

public final class ByteString implements Serializable {
    final com.google.protobuf.ByteString bytes;

    ByteString(final com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }

    public String toStringUtf8() {
        return bytes.toStringUtf8();
    }

    public boolean isValidUtf8() {
        return bytes.isValidUtf8();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ByteString && ((ByteString) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
