/*
 * A protobuf Struct of named values, kept as the protobuf library's own Struct.
 */
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only the library Struct is kept; getValue hands back that same object, and getFieldsMap builds
 * its wrappers from it on each call.
 */
public final class Struct {
    private final com.google.protobuf.Struct value;

    public Struct(com.google.protobuf.Struct value) {
        this.value = value;
    }

    public com.google.protobuf.Struct getValue() {
        return value;
    }

    /**
     * Builds a new LinkedHashMap on each call, in the library map's iteration order, wrapping each
     * library Value in a new Value, so putting into or removing from the result leaves this Struct
     * unchanged.
     */
    public Map<String, Value> getFieldsMap() {
        Map<String, Value> fields = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.protobuf.Value> entry : value.getFieldsMap().entrySet()) {
            fields.put(entry.getKey(), new Value(entry.getValue()));
        }
        return fields;
    }
}
