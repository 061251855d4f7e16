/*
 * Holds an s1_2 and a t7_2 and calls one of three static s1_2 methods with them on invoke().
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.t7_2;

public final class S1T7Invoker implements Function0 {
    public final int caseIndex;
    public final s1_2 first;
    public final t7_2 second;

    /**
     * This two-argument form always sets caseIndex to 1, so invoke() calls s1_2.a with the s1_2
     * first.
     */
    public S1T7Invoker(s1_2 first, t7_2 second) {
        caseIndex = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return s1_2.a(second, first);
            case 1: return s1_2.a(first, second);
            default: return s1_2.b(second, first);
        }
    }

    /**
     * Here the caller supplies the index: 0 calls the a overload with the t7_2 first, 1 the one
     * with the s1_2 first, and anything else calls b.
     */
    public S1T7Invoker(t7_2 second, s1_2 first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }
}
