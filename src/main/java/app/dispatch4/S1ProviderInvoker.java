/*
 * Wraps a captured s1_2 instance as a no-argument function. Each invoke() calls exactly one of
 * twenty-five static s1_2 methods on the target, picked by the caseIndex fixed at construction, so
 * many different s1_2 calls can be exposed through the single Function0 type.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.s1_2;

public final class S1ProviderInvoker implements Function0 {
    public final int caseIndex;
    public final s1_2 target;

    public S1ProviderInvoker(s1_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The index-to-method mapping follows no name order; changing which method an index
        // selects changes the behaviour of every instance built with that index. Indices 0–23 are
        // explicit and any other value, including negatives, runs j.
        switch (caseIndex) {
            case 0: return s1_2.p(target);
            case 1: return s1_2.i(target);
            case 2: return s1_2.n(target);
            case 3: return s1_2.x(target);
            case 4: return s1_2.y(target);
            case 5: return s1_2.w(target);
            case 6: return s1_2.b(target);
            case 7: return s1_2.a(target);
            case 8: return s1_2.m(target);
            case 9: return s1_2.k(target);
            case 10: return s1_2.c(target);
            case 11: return s1_2.o(target);
            case 12: return s1_2.u(target);
            case 13: return s1_2.v(target);
            case 14: return s1_2.t(target);
            case 15: return s1_2.r(target);
            case 16: return s1_2.d(target);
            case 17: return s1_2.h(target);
            case 18: return s1_2.f(target);
            case 19: return s1_2.e(target);
            case 20: return s1_2.g(target);
            case 21: return s1_2.s(target);
            case 22: return s1_2.q(target);
            case 23: return s1_2.l(target);
            default: return s1_2.j(target);
        }
    }
}
