/* Hears the bid token that BidMachine collected. */
package io.bidmachine;

public interface BidTokenCallback {
    void onCollected(String bidToken);
}
