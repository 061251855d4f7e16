/*
 * Keeps the network ad unit that won the current auction, if any.
 */
package io.bidmachine;

public class NetworkAdUnitManager {
    private volatile NetworkAdUnit auctionResult;
    private volatile boolean auctionCleared;

    public void notifyNetworkAuctionResult(NetworkAdUnit networkAdUnit) {
        auctionResult = networkAdUnit;
        auctionCleared = false;
    }

    public void notifyNetworkClearAuction() {
        auctionCleared = true;
    }

    public NetworkAdUnit getAuctionResult() {
        return auctionResult;
    }

    public boolean isAuctionCleared() {
        return auctionCleared;
    }
}
