/*
 * Holds an ad, its AdCallback, a String and an e_2 value. On invoke(), it passes all four to the
 * static e_2.b for index 0 or e_2.a for any other index, in the order ad, callback, text, adapter.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.ads.Ad_2;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.e_2;

public final class AdCallbackInvoker implements Function0 {
    public final int caseIndex;
    public final Ad_2 ad;
    public final AdCallback callback;
    public final String text;
    public final e_2 adapter;

    public AdCallbackInvoker(Ad_2 ad, AdCallback callback, String text, e_2 adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ad = ad;
        this.callback = callback;
        this.text = text;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // All fields are final, so every call on one instance repeats the same arguments.
        switch (caseIndex) {
            case 0: {
                String textArg = text;
                e_2 adapterArg = this.adapter;
                return e_2.b(ad, callback, textArg, adapterArg);
            }
            default: {
                String textArg = text;
                e_2 adapterArg = this.adapter;
                return e_2.a(ad, callback, textArg, adapterArg);
            }
        }
    }
}
