/*
 * Reads protocol buffer wire data through a com.google.protobuf CodedInputStream: tags, varints,
 * length-delimited bytes and nested messages, each read under its own length limit.
 */
package com.explorestack.protobuf;

import java.io.IOException;

/**
 * Wraps the library stream. readBytes wraps its result in this package's ByteString, and
 * readMessage hands this wrapper to the parser, so nested parsing reads from the same underlying
 * stream.
 */
public final class CodedInputStream {
    final com.google.protobuf.CodedInputStream input;

    private CodedInputStream(final com.google.protobuf.CodedInputStream input) {
        this.input = input;
    }

    public static CodedInputStream newInstance(final byte[] data) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(data));
    }

    public int readTag() throws IOException {
        return input.readTag();
    }

    public ByteString readBytes() throws IOException {
        return new ByteString(input.readBytes());
    }

    /** Reads an int64 field's value. */
    public long H() throws IOException {
        return input.readInt64();
    }

    public MessageLite readMessage(final Parser parser, final ExtensionRegistryLite extensionRegistry) throws IOException {
        // pushLimit confines the nested parse to the varint length just read. It returns the outer
        // limit, which popLimit restores afterwards.
        final int oldLimit = input.pushLimit(input.readRawVarint32());
        final MessageLite message = (MessageLite) parser.parsePartialFrom(this, extensionRegistry);
        // A nested message must end at its limit with tag 0. An end-group tag inside it throws.
        checkLastTagWas(0);
        input.popLimit(oldLimit);
        return message;
    }

    public void checkLastTagWas(final int value) throws InvalidProtocolBufferException {
        try {
            input.checkLastTagWas(value);
        } catch (final IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
