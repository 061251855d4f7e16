/*
 * What a message and its builder both answer: the default instance of the type and the fields
 * that were read but not known.
 */
package com.explorestack.protobuf;

public interface MessageOrBuilder {
    Message getDefaultInstanceForType();

    UnknownFieldSet getUnknownFields();
}
