/*
 * The listener that an auction reports to: the auction URL, the API request that was sent and
 * the ad request that waits for the outcome.
 */
package io.bidmachine;

public class AuctionRequestListener extends AuctionOutcomeWaiter {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public AuctionRequestListener(String auctionUrl, Object apiRequest, AdRequest adRequest) {
        a = auctionUrl;
        b = apiRequest;
        c = adRequest;
    }
}
