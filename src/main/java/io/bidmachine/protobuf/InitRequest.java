/*
 * Request message that starts a BidMachine session, with the advertising identifier it carries.
 */
package io.bidmachine.protobuf;

public final class InitRequest {
    private final String ifa;

    private InitRequest(Builder builder) {
        ifa = builder.ifa;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIfa() { return ifa; }

    public static final class Builder {
        private String ifa = "";

        public Builder setIfa(String value) { ifa = value; return this; }

        public InitRequest build() {
            return new InitRequest(this);
        }
    }
}
