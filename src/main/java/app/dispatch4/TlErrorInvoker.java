/*
 * A one-argument callback bound to a tl instance: invoke() hands the value to one of two tl.a
 * overloads, picked by caseIndex.
 */
package app.dispatch4;

import functions.Callback;

import com.chartboost.sdk.impl.tl;
import com.chartboost.sdk.impl.vb;

public final class TlErrorInvoker implements Callback {
    public final int caseIndex;
    public final tl target;

    public TlErrorInvoker(tl target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 casts the value to Throwable; any other index casts it to vb.
        switch (caseIndex) {
            case 0: return tl.a(target, (Throwable) value);
            default: return tl.a(target, (vb) value);
        }
    }
}
