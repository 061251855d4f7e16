/*
 * A full protocol buffer message: a wire message that also gives builders of its type.
 */
package com.explorestack.protobuf;

public interface Message extends MessageLite, MessageOrBuilder {
    Builder toBuilder();

    Builder newBuilderForType();

    /** Builds messages of one type. */
    interface Builder {
    }
}
