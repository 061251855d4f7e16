/*
 * Calls one of four static w0_2 methods on a captured w0_2 instance each time invoke() runs: index
 * 0 runs d, 1 runs a, 2 runs b, and any other value runs c.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.w0_2;

public final class W02ProviderInvoker implements Function0 {
    public final int caseIndex;
    public final w0_2 target;

    public W02ProviderInvoker(w0_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return w0_2.d(target);
            case 1: return w0_2.a(target);
            case 2: return w0_2.b(target);
            default: return w0_2.c(target);
        }
    }
}
