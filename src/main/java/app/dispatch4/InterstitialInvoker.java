/*
 * Defers an interstitial callback. The InterstitialCallback, the Interstitial ad and a d_2.a_2
 * value are stored at construction and passed in that order to db_2.a for index 0, or to db_2.b
 * for any other index, when invoke() runs.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.d_2;
import com.chartboost.sdk.impl.db_2;

public final class InterstitialInvoker implements Function0 {
    public final int caseIndex;
    public final InterstitialCallback callback;
    public final Interstitial interstitial;
    /**
     * Passed through unchanged; this class never reads or checks it itself.
     */
    public final d_2.a_2 adapter;

    public InterstitialInvoker(InterstitialCallback callback, Interstitial interstitial, d_2.a_2 adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.interstitial = interstitial;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Because all fields are final, every invoke() on one instance repeats the same call with
        // the same arguments.
        switch (caseIndex) {
            case 0: {
                Interstitial interstitialArg = interstitial;
                d_2.a_2 adapterArg = this.adapter;
                return db_2.a(callback, interstitialArg, adapterArg);
            }
            default: {
                Interstitial interstitialArg = interstitial;
                d_2.a_2 adapterArg = this.adapter;
                return db_2.b(callback, interstitialArg, adapterArg);
            }
        }
    }
}
