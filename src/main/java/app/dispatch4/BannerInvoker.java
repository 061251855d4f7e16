/*
 * Captures a banner callback and a Banner and, on invoke(), runs one of three two-argument d2_2
 * methods: b for index 0, c for 1, a for anything else.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.d2_2;

public final class BannerInvoker implements Function0 {
    public final int caseIndex;
    public final BannerCallback callback;
    public final Banner banner;

    public BannerInvoker(BannerCallback callback, Banner banner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        // No d_2.a_2 value is passed here, unlike in BannerCallbackInvoker.
        switch (caseIndex) {
            case 0: return d2_2.b(callback, banner);
            case 1: return d2_2.c(callback, banner);
            default: return d2_2.a(callback, banner);
        }
    }
}
