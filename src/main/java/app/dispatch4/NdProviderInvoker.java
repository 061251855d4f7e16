/*
 * Wraps a captured nd_2 instance as a no-argument function whose invoke() calls one of sixteen
 * static nd_2 methods on it. The caseIndex is fixed at construction, so every call on one instance
 * repeats the same method with the same target.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.nd_2;

public final class NdProviderInvoker implements Function0 {
    public final int caseIndex;
    public final nd_2 target;

    public NdProviderInvoker(nd_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Indices 0–14 each pick one method; every other value, including negatives, falls through
        // to p.
        switch (caseIndex) {
            case 0: return nd_2.l(target);
            case 1: return nd_2.k(target);
            case 2: return nd_2.o(target);
            case 3: return nd_2.n(target);
            case 4: return nd_2.m(target);
            case 5: return nd_2.f(target);
            case 6: return nd_2.a(target);
            case 7: return nd_2.c(target);
            case 8: return nd_2.j(target);
            case 9: return nd_2.i(target);
            case 10: return nd_2.h(target);
            case 11: return nd_2.g(target);
            case 12: return nd_2.e(target);
            case 13: return nd_2.d(target);
            case 14: return nd_2.b(target);
            default: return nd_2.p(target);
        }
    }
}
