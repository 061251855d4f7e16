/*
 * Defers a banner callback delivery. The callback, the Banner and a d_2.a_2 value are captured and
 * later handed to the three-argument d2_2.b for index 0 or d2_2.a for any other index, not to the
 * two-argument forms used by BannerInvoker.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.d2_2;
import com.chartboost.sdk.impl.d_2;

public final class BannerCallbackInvoker implements Function0 {
    public final int caseIndex;
    public final BannerCallback callback;
    public final Banner banner;
    public final d_2.a_2 adapter;

    public BannerCallbackInvoker(BannerCallback callback, Banner banner, d_2.a_2 adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.banner = banner;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same fields in the same order; only the target method changes.
        switch (caseIndex) {
            case 0: {
                Banner bannerArg = banner;
                d_2.a_2 adapterArg = this.adapter;
                return d2_2.b(callback, bannerArg, adapterArg);
            }
            default: {
                Banner bannerArg = banner;
                d_2.a_2 adapterArg = this.adapter;
                return d2_2.a(callback, bannerArg, adapterArg);
            }
        }
    }
}
