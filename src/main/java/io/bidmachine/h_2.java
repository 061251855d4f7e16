/*
 * The listener that an auction reports to: the auction URL, the API request that was sent and
 * the ad request that waits for the outcome.
 */
package io.bidmachine;

public class h_2 extends AuctionOutcomeWaiter {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public h_2(String auctionUrl, Object apiRequest, AdRequest adRequest) {
        a = auctionUrl;
        b = apiRequest;
        c = adRequest;
    }
}
