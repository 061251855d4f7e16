/*
 * Binds an nd_2 instance and a JSONObject so that a later no-argument invoke() passes both to one
 * of eleven static nd_2 methods, selected by caseIndex.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.nd_2;

import org.json.JSONObject;

public final class NdJsonInvoker implements Function0 {
    public final int caseIndex;
    public final nd_2 target;
    /**
     * Held by reference, so any change made to this object before invoke() runs is seen by the
     * called method.
     */
    public final JSONObject json;

    public NdJsonInvoker(nd_2 target, JSONObject json, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // Values outside 0–9 land on b.
        switch (caseIndex) {
            case 0: return nd_2.k(target, json);
            case 1: return nd_2.j(target, json);
            case 2: return nd_2.a(target, json);
            case 3: return nd_2.i(target, json);
            case 4: return nd_2.h(target, json);
            case 5: return nd_2.g(target, json);
            case 6: return nd_2.f(target, json);
            case 7: return nd_2.e(target, json);
            case 8: return nd_2.d(target, json);
            case 9: return nd_2.c(target, json);
            default: return nd_2.b(target, json);
        }
    }
}
