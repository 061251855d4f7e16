/*
 * A protobuf Value of a Struct, kept as the protobuf library's own Value.
 */
package com.explorestack.protobuf;

public final class Value {
    private final com.google.protobuf.Value value;

    public Value(com.google.protobuf.Value value) {
        this.value = value;
    }

    public boolean hasStringValue() {
        return value.getKindCase() == com.google.protobuf.Value.KindCase.STRING_VALUE;
    }

    public String getStringValue() {
        return value.getStringValue();
    }
}
