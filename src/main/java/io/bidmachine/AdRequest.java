/*
 * An ad request as the auction sees it: where it was auctioned and how it ended, with a
 * response, an error or a cancellation. n masks the session's vendor identifier into the
 * request's signals; c, h and f name the ends of a request for the log.
 */
package io.bidmachine;

import android.text.TextUtils;
import app.privacy.SessionIdHolder;
import encoding.ByteHelpers;
import errors.AdError;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import java.nio.charset.StandardCharsets;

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

    public static String c() {
        return "Request success";
    }

    public static String h() {
        return "Request failed";
    }

    public static String f() {
        return "Request canceled";
    }

    public static void n(t0_2 session, MaskedSignals.Builder builder, SessionIdHolder sessionIdHolder) {
        String ifv = (String) session.n.b;
        if (!TextUtils.isEmpty(ifv)) {
            builder.setIfv(ByteHelpers.wrap(sessionIdHolder.mask(ifv.getBytes(StandardCharsets.UTF_8))));
        }
    }
}
