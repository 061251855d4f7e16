/*
 * An ad request as the auction sees it: where it was auctioned and how it ended, with a
 * response, an error or a cancellation. A won response is loaded through the winning network's
 * adapter with the bid's markup, and the request's listener hears whether it loaded. n masks the
 * session's vendor identifier into the request's signals; c, h and f name the ends of a request
 * for the log.
 */
package io.bidmachine;

import adsbridge.ProcessCallbackAdapter;
import android.text.TextUtils;
import app.adapter.AdapterBase;
import app.adapter.UnifiedParams;
import app.loading.ErrorFactory;
import app.privacy.SessionIdHolder;
import app.request.LoadParams;
import encoding.ByteHelpers;
import errors.AdError;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

public class AdRequest {
    private volatile String auctionUrl;
    private volatile AdResponse adResponse;
    private volatile AdError error;
    private volatile boolean canceled;
    private volatile AdProcessCallback listener;
    private volatile AdapterBase adapter;

    public void setListener(AdProcessCallback listener) {
        this.listener = listener;
    }

    public AdapterBase getAdapter() {
        return adapter;
    }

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
        if (listener == null) {
            return;
        }
        ProcessCallbackAdapter callback = new ProcessCallbackAdapter(listener);
        NetworkAdUnit unit = response.getWinnerNetworkAdUnit();
        BidMachineSdk sdk = BidMachineSdk.getInstance();
        Function0<AdapterBase> network = unit == null ? null : sdk.getNetworkAdapters().get(unit.getNetworkName());
        if (network == null) {
            callback.reportLoadFailure(ErrorFactory.create("No adapter for the winning network"));
            return;
        }
        adapter = network.invoke();
        adapter.load(new ContextProvider(sdk.getContext()), callback, new LoadParams(),
                new UnifiedParams(Collections.singletonMap("adm", response.getAdm())), unit);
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
