/*
 * A protobuf Struct of named values, kept as the protobuf library's own Struct.
 */
package com.explorestack.protobuf;

public final class Struct {
    private final com.google.protobuf.Struct value;

    public Struct(com.google.protobuf.Struct value) {
        this.value = value;
    }

    public com.google.protobuf.Struct getValue() {
        return value;
    }
}
