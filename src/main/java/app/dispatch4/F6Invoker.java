/*
 * Wraps a captured f6 instance as a no-argument function that calls one of eleven static f6
 * methods on it, chosen by caseIndex.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.f6;

public final class F6Invoker implements Function0 {
    public final int caseIndex;
    public final f6 target;

    public F6Invoker(f6 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Indices 0–9 are explicit; for example, 3 runs f6.k. Any other value runs f6.g.
        switch (caseIndex) {
            case 0: return f6.h(target);
            case 1: return f6.f(target);
            case 2: return f6.e(target);
            case 3: return f6.k(target);
            case 4: return f6.i(target);
            case 5: return f6.j(target);
            case 6: return f6.a(target);
            case 7: return f6.b(target);
            case 8: return f6.d(target);
            case 9: return f6.c(target);
            default: return f6.g(target);
        }
    }
}
