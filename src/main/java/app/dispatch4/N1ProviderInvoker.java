/*
 * Wraps a captured n1_2 instance as a no-argument function: each invoke() runs one of ten static
 * n1_2 methods on it, chosen by the caseIndex fixed at construction.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.n1_2;

public final class N1ProviderInvoker implements Function0 {
    public final int caseIndex;
    public final n1_2 target;

    public N1ProviderInvoker(n1_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Indices 0–8 each map to one method; any other value, negative or above 8, falls through
        // to h.
        switch (caseIndex) {
            case 0: return n1_2.g(target);
            case 1: return n1_2.j(target);
            case 2: return n1_2.e(target);
            case 3: return n1_2.d(target);
            case 4: return n1_2.b(target);
            case 5: return n1_2.a(target);
            case 6: return n1_2.c(target);
            case 7: return n1_2.i(target);
            case 8: return n1_2.f(target);
            default: return n1_2.h(target);
        }
    }
}
