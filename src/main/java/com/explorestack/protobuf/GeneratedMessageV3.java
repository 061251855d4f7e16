/*
 * The base of generated messages: keeps the unknown fields and the cached size and hash, reads
 * fields it doesn't know into the unknown set, writes string fields held as either text or raw
 * bytes, and encodes a whole message to a byte array.
 */
package com.explorestack.protobuf;

import java.io.IOException;

public abstract class GeneratedMessageV3 implements Message {
    /** Set only when builders must create field builders at once; the messages here never do. */
    public static boolean alwaysUseFieldBuilders = false;

    public UnknownFieldSet unknownFields;
    /** -1 until getSerializedSize has computed it. */
    public int memoizedSize = -1;
    /** 0 until hashCode has computed it. */
    public int memoizedHashCode;

    protected GeneratedMessageV3() {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    protected GeneratedMessageV3(final Builder builder) {
        unknownFields = builder.unknownFields;
    }

    public abstract Object newInstance(UnusedPrivateParameter unused);

    public abstract FieldAccessorTable internalGetFieldAccessorTable();

    public abstract Message.Builder newBuilderForType(BuilderParent parent);

    /** Reads the field that starts with tag into unknownFields; false when tag ends a group. */
    public boolean parseUnknownField(final CodedInputStream input, final UnknownFieldSet.Builder unknownFields,
            final ExtensionRegistryLite extensionRegistry, final int tag) throws IOException {
        return unknownFields.mergeFieldFrom(tag, input);
    }

    /** The messages here declare no extensions, so there is nothing to freeze. */
    public void makeExtensionsImmutable() {
    }

    public static void writeString(final CodedOutputStream output, final int fieldNumber, final Object value) throws IOException {
        if (value instanceof String) {
            output.writeString(fieldNumber, (String) value);
        } else {
            output.writeBytes(fieldNumber, (ByteString) value);
        }
    }

    public static int computeStringSize(final int fieldNumber, final Object value) {
        if (value instanceof String) {
            return CodedOutputStream.computeStringSize(fieldNumber, (String) value);
        }
        return CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) value);
    }

    public byte[] toByteArray() {
        final byte[] result = new byte[getSerializedSize()];
        final CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (final IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    /** Marks the constructor that newInstance uses. */
    public static final class UnusedPrivateParameter {
        private UnusedPrivateParameter() {
        }
    }

    /** Ties a message type's descriptor and field names to its message and builder classes. */
    public static final class FieldAccessorTable {
        public final Object descriptor;
        public final String[] fieldNames;

        public FieldAccessorTable(final Object descriptor, final String[] fieldNames) {
            this.descriptor = descriptor;
            this.fieldNames = fieldNames;
        }

        public FieldAccessorTable ensureFieldAccessorsInitialized(final Class messageClass, final Class builderClass) {
            return this;
        }
    }

    /** The parent of a nested builder. */
    public interface BuilderParent {
    }

    /** The base of generated builders: keeps the unknown fields and the parent, if any. */
    public abstract static class Builder implements Message.Builder {
        public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();
        public final BuilderParent builderParent;

        protected Builder() {
            this(null);
        }

        protected Builder(final BuilderParent builderParent) {
            this.builderParent = builderParent;
        }
    }
}
