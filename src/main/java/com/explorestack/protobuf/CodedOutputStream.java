/*
 * Writes protocol buffer wire data through a com.google.protobuf CodedOutputStream, and computes
 * the encoded sizes of fields; a nested message goes out as its length and then its fields.
 */
package com.explorestack.protobuf;

import java.io.IOException;

/**
 * Wraps the library stream so this package's messages and ByteStrings can be written. writeMessage
 * writes a tag, then the message's size, then has the message write itself into this wrapper. The
 * static compute methods give the matching byte counts, which let the buffer be sized in advance.
 */
public final class CodedOutputStream {
    final com.google.protobuf.CodedOutputStream output;

    private CodedOutputStream(final com.google.protobuf.CodedOutputStream output) {
        this.output = output;
    }

    public static CodedOutputStream newInstance(final byte[] buffer) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(buffer));
    }

    /** Writes an int64 field. */
    public void V(final int fieldNumber, final long value) throws IOException {
        output.writeInt64(fieldNumber, value);
    }

    /** The encoded size of an int64 field. */
    public static int v(final int fieldNumber, final long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public void writeString(final int fieldNumber, final String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    public void writeBytes(final int fieldNumber, final ByteString value) throws IOException {
        output.writeBytes(fieldNumber, value.bytes);
    }

    public void writeMessage(final int fieldNumber, final MessageLite value) throws IOException {
        // Wire type 2 marks length-delimited data. A reader parses or skips it using the varint
        // length that follows.
        output.writeTag(fieldNumber, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeUInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    /**
     * Field 3 holding a 5-byte message takes 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
     * Field numbers from 16 up need a 2-byte tag.
     */
    public static int computeMessageSize(final int fieldNumber, final MessageLite value) {
        final int size = value.getSerializedSize();
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber)
                + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSize(final int fieldNumber, final String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(final int fieldNumber, final ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(fieldNumber, value.bytes);
    }

    /**
     * Throws IllegalStateException unless the fixed buffer was filled exactly, which catches a
     * size computation that doesn't match what was written.
     */
    public void checkNoSpaceLeft() {
        output.checkNoSpaceLeft();
    }
}
