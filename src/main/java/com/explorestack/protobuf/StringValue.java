/*
 * A string wrapped as a message, so that an absent value differs from an empty one; it holds a
 * com.google.protobuf StringValue.
 */
package com.explorestack.protobuf;

public final class StringValue {
    final com.google.protobuf.StringValue value;

    StringValue(final com.google.protobuf.StringValue value) {
        this.value = value;
    }

    public static StringValue of(final String value) {
        return new StringValue(com.google.protobuf.StringValue.of(value));
    }
}
