/*
 * A winning bid from an auction: its price, its markup, the network ad unit that won, and its
 * state in the response cache. An expired or released response can no longer be cached.
 */
package io.bidmachine;

public class AdResponse {
    private final AdRequestParameters adRequestParameters;
    private final double price;
    private final String adm;
    private final NetworkAdUnit winnerNetworkAdUnit;
    private volatile AdResponseStatus status = AdResponseStatus.Idle;
    private volatile boolean expired;
    private volatile boolean released;

    public AdResponse(AdRequestParameters adRequestParameters, double price, String adm, NetworkAdUnit winnerNetworkAdUnit) {
        this.adRequestParameters = adRequestParameters;
        this.price = price;
        this.adm = adm;
        this.winnerNetworkAdUnit = winnerNetworkAdUnit;
    }

    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public double getPrice() {
        return price;
    }

    public String getAdm() {
        return adm;
    }

    public NetworkAdUnit getWinnerNetworkAdUnit() {
        return winnerNetworkAdUnit;
    }

    public AdResponseStatus getStatus() {
        return status;
    }

    public void setStatus(AdResponseStatus status) {
        this.status = status;
    }

    public boolean canCache() {
        return !expired && !released;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isReleased() {
        return released;
    }

    public void notifyExpired(boolean expired) {
        this.expired = expired;
    }

    public void release() {
        released = true;
    }
}
