/*
 * The fields of a message that its type doesn't know, kept as read so that they are written back
 * unchanged. A com.google.protobuf UnknownFieldSet holds and encodes them; fields maps each field
 * number to its values.
 */
package com.explorestack.protobuf;

import java.io.IOException;
import java.util.Map;

public final class UnknownFieldSet {
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(com.google.protobuf.UnknownFieldSet.getDefaultInstance());

    private final com.google.protobuf.UnknownFieldSet set;
    public final Map<Integer, com.google.protobuf.UnknownFieldSet.Field> fields;

    private UnknownFieldSet(final com.google.protobuf.UnknownFieldSet set) {
        this.set = set;
        this.fields = set.asMap();
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void writeTo(final CodedOutputStream output) throws IOException {
        set.writeTo(output.output);
    }

    public int getSerializedSize() {
        return set.getSerializedSize();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof UnknownFieldSet && ((UnknownFieldSet) other).set.equals(set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }

    /** Collects unknown fields while a message is read. */
    public static final class Builder {
        private final com.google.protobuf.UnknownFieldSet.Builder builder = com.google.protobuf.UnknownFieldSet.newBuilder();

        /** Reads the field that starts with tag; false when tag ends a group. */
        public boolean mergeFieldFrom(final int tag, final CodedInputStream input) throws IOException {
            return builder.mergeFieldFrom(tag, input.input);
        }

        public UnknownFieldSet build() {
            return new UnknownFieldSet(builder.build());
        }
    }
}
