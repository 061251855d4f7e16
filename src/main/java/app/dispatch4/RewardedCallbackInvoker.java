/*
 * Defers delivery of a rewarded-ad callback. The callback, the Rewarded ad and a d_2.a_2 value are
 * captured now and handed to og_2.a or og_2.b when invoke() runs.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.d_2;
import com.chartboost.sdk.impl.og_2;

public final class RewardedCallbackInvoker implements Function0 {
    public final int caseIndex;
    public final RewardedCallback callback;
    public final Rewarded rewarded;
    public final d_2.a_2 adapter;

    public RewardedCallbackInvoker(RewardedCallback callback, Rewarded rewarded, d_2.a_2 adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.rewarded = rewarded;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects og_2.a and every other index selects og_2.b, both called in the order
        // callback, ad, adapter. Nothing is checked here, so null fields reach og_2 unchanged.
        switch (caseIndex) {
            case 0: {
                Rewarded rewardedArg = rewarded;
                d_2.a_2 adapterArg = this.adapter;
                return og_2.a(callback, rewardedArg, adapterArg);
            }
            default: {
                Rewarded rewardedArg = rewarded;
                d_2.a_2 adapterArg = this.adapter;
                return og_2.b(callback, rewardedArg, adapterArg);
            }
        }
    }
}
