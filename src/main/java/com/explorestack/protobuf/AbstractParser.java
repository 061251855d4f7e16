/*
 * A parser whose subclasses read one message from a stream; parseFrom reads a whole byte array as
 * one message and rejects it when it ends inside a group or lacks required fields.
 */
package com.explorestack.protobuf;

public abstract class AbstractParser implements Parser {
    @Override
    public Object parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        final CodedInputStream input = CodedInputStream.newInstance(data);
        final Object message = parsePartialFrom(input, ExtensionRegistryLite.getEmptyRegistry());
        input.checkLastTagWas(0);
        if (!((MessageLite) message).isInitialized()) {
            throw new InvalidProtocolBufferException("Message missing required fields").setUnfinishedMessage((MessageLite) message);
        }
        return message;
    }
}
