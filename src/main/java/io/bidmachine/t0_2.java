/*
 * A BidMachine session; n.b holds the vendor identifier that the device gave this app, if any.
 */
package io.bidmachine;

public final class t0_2 {
    public final Holder n = new Holder();

    public static final class Holder {
        public volatile Object b;
    }
}
