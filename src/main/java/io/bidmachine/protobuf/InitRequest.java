/*
 * Request message that starts a BidMachine session, with the advertising and vendor identifiers
 * it carries.
 */
package io.bidmachine.protobuf;

public final class InitRequest {
    private final String ifa;
    private final String ifv;

    /**
     * Copies the builder's values when built, so changing the builder afterwards leaves this
     * request as it is.
     */
    private InitRequest(Builder builder) {
        ifa = builder.ifa;
        ifv = builder.ifv;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIfa() { return ifa; }

    public String getIfv() { return ifv; }

    public static final class Builder {
        /**
         * Both identifiers start empty, so an unset one never reads as null; setters store
         * whatever they are given, null included.
         */
        private String ifa = "";
        private String ifv = "";

        public Builder setIfa(String value) { ifa = value; return this; }

        public Builder setIfv(String value) { ifv = value; return this; }

        public InitRequest build() {
            return new InitRequest(this);
        }
    }
}
