/*
 * The auction URL: set by the init response and updated by each successful auction request.
 */
package io.bidmachine;

public final class UrlProvider {
    private static volatile String initAuctionUrl;
    private static volatile String successAuctionUrl;

    private UrlProvider() {
    }

    public static void setAuctionUrlFromInit(String url) {
        initAuctionUrl = url;
        successAuctionUrl = null;
    }

    public static void setAuctionUrlFromSuccessRequest(String url) {
        successAuctionUrl = url;
    }

    public static String getAuctionUrl() {
        return successAuctionUrl != null ? successAuctionUrl : initAuctionUrl;
    }
}
