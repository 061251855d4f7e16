/*
 * A protocol buffer message as the wire sees it: it writes itself, knows its encoded size, names
 * its parser and says whether its required fields are set.
 */
package com.explorestack.protobuf;

import java.io.IOException;

public interface MessageLite {
    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    Parser getParserForType();

    boolean isInitialized();
}
