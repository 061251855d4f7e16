/*
 * An ad request as the auction sees it: where it was auctioned and how it ended, with a
 * response, an error or a cancellation.
 */
package io.bidmachine;

import errors.AdError;

public class AdRequest {
    private volatile String auctionUrl;
    private volatile AdResponse adResponse;
    private volatile AdError error;
    private volatile boolean canceled;

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public String getAuctionUrl() {
        return auctionUrl;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    public AdError getError() {
        return error;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void processApiRequestSuccess(AdResponse response) {
        adResponse = response;
    }

    public void processApiRequestFail(AdError error) {
        this.error = error;
    }

    public void processApiRequestLoadedFail(Object apiRequest, AdError error) {
        this.error = error;
    }

    public void processApiRequestCancel() {
        canceled = true;
    }
}
