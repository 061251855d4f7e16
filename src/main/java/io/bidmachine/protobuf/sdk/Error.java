/*
 * Request message of an SDK error: the error and, if any, its reason, each a code with a
 * description. Written in the protobuf wire format.
 */
package io.bidmachine.protobuf.sdk;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Both parts are final and are taken by reference from the builder, so a built Error keeps the
 * Data objects it was given.
 */
public final class Error {
    private final Data error;
    private final Data reason;

    private Error(Builder builder) {
        error = builder.error;
        reason = builder.reason;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Writes each part that is set as a length-delimited field: error as field 1 and reason as
     * field 2. A null part is left out, so a builder with nothing set writes no bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (error != null) {
            // Wire type 2 makes the tag byte (1 << 3) | 2 = 0x0A here; for field 2 below it is
            // 0x12.
            output.writeTag(1, 2);
            // writeByteArrayNoTag writes the byte count as a varint before the bytes, so a 5-byte
            // Data gives 0A 05 followed by those five bytes.
            output.writeByteArrayNoTag(error.toByteArray());
        }
        if (reason != null) {
            output.writeTag(2, 2);
            output.writeByteArrayNoTag(reason.toByteArray());
        }
    }

    public static final class Builder {
        private Data error;
        private Data reason;

        public Builder setError(Data error) {
            this.error = error;
            return this;
        }

        public Builder setReason(Data reason) {
            this.reason = reason;
            return this;
        }

        public Error build() {
            return new Error(this);
        }
    }

    public static final class Data {
        private final int code;
        private final String description;

        private Data(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public byte[] toByteArray() throws IOException {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            // The code is written even when it is 0. Code 5 with description "x" encodes as 08 05
            // 12 01 78.
            output.writeInt32(1, code);
            if (description != null) output.writeString(2, description);
            // CodedOutputStream buffers its writes, so without this flush the returned array could
            // be empty or cut short.
            output.flush();
            return bytes.toByteArray();
        }

        public static final class Builder {
            private int code;
            private String description;

            public Builder setCode(int code) {
                this.code = code;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * An unset code stays 0 and an unset description stays null, which toByteArray then
             * leaves out.
             */
            public Data build() {
                return new Data(code, description);
            }
        }
    }
}
