/*
 * Request message of one tracked SDK action: the action, whether it is billable, the tracking
 * context, start and finish times, and the ad type, network, price, custom parameters and error
 * when known. Written in the protobuf wire format.
 */
package io.bidmachine.protobuf.analytics.events;

import com.explorestack.protobuf.Struct;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Timestamp;
import io.bidmachine.protobuf.sdk.Error;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class SDKEvent {
    /**
     * Keeps the builder itself rather than a copy, so a setter called on the builder after build
     * changes what toByteArray writes.
     */
    private final Builder fields;

    private SDKEvent(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Writes fields in ascending number order. Action (1) and billable (2) are written even at 0
     * or false; fields 3 to 10 are written only when set, so a null leaves the field out and a
     * reader sees its default.
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        output.writeInt32(1, fields.action);
        output.writeBool(2, fields.billable);
        if (fields.context != null) output.writeString(3, fields.context);
        if (fields.startTime != null) output.writeMessage(4, fields.startTime);
        if (fields.finishTime != null) output.writeMessage(5, fields.finishTime);
        if (fields.adType != null) output.writeString(6, fields.adType);
        if (fields.network != null) output.writeString(7, fields.network);
        // Price is a boxed Double, so a set price of 0.0 is still written while an unset one is
        // omitted.
        if (fields.price != null) output.writeDouble(8, fields.price);
        // Custom parameters go out as message field 9, taken from the wrapper's getValue.
        if (fields.customParams != null) output.writeMessage(9, fields.customParams.getValue());
        // The error builder is built on each call and serialized into its own buffer, then written
        // as length-delimited bytes under field 10, the same form an embedded message takes on the
        // wire.
        if (fields.error != null) {
            ByteArrayOutputStream errorBytes = new ByteArrayOutputStream();
            CodedOutputStream errorOutput = CodedOutputStream.newInstance(errorBytes);
            fields.error.build().writeTo(errorOutput);
            // CodedOutputStream buffers internally; without this flush the error bytes would be
            // incomplete.
            errorOutput.flush();
            output.writeByteArray(10, errorBytes.toByteArray());
        }
        // The outer stream must likewise be flushed before its bytes are taken.
        output.flush();
        return bytes.toByteArray();
    }

    public static final class Builder {
        private int action;
        private boolean billable;
        private String context;
        private Timestamp startTime;
        private Timestamp finishTime;
        private String adType;
        private String network;
        /**
         * Null means no price was set; setPrice boxes its argument.
         */
        private Double price;
        private Struct customParams;
        private Error.Builder error;

        public Builder setAction(int action) {
            this.action = action;
            return this;
        }

        public Builder setBillable(boolean billable) {
            this.billable = billable;
            return this;
        }

        public Builder setContext(String context) {
            this.context = context;
            return this;
        }

        public Builder setStartTime(Timestamp startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setFinishTime(Timestamp finishTime) {
            this.finishTime = finishTime;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setNetwork(String network) {
            this.network = network;
            return this;
        }

        public Builder setPrice(double price) {
            this.price = price;
            return this;
        }

        public Builder setCustomParams(Struct customParams) {
            this.customParams = customParams;
            return this;
        }

        public Builder setError(Error.Builder error) {
            this.error = error;
            return this;
        }

        public SDKEvent build() {
            return new SDKEvent(this);
        }
    }
}
