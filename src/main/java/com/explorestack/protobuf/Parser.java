/*
 * Reads messages of one type from protocol buffer wire data.
 */
package com.explorestack.protobuf;

public interface Parser {
    Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] data) throws InvalidProtocolBufferException;
}
