/*
 * The server's answer to an init request. Read from the protobuf wire format; field 1 is the
 * auction endpoint.
 */
package io.bidmachine.protobuf;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class InitResponse {
    private final String endpoint;

    private InitResponse(String endpoint) {
        this.endpoint = endpoint;
    }

    public static InitResponse parseFrom(byte[] data) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        String endpoint = "";
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == (1 << 3 | 2)) {
                endpoint = input.readStringRequireUtf8();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return new InitResponse(endpoint);
    }

    public String getEndpoint() {
        return endpoint;
    }
}
