/*
 * Pairs a q1_2 with an hi_2 so that a later no-argument call runs zg.b on them for index 0, or
 * zg.a for any other index, and returns its result.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.hi_2;
import com.chartboost.sdk.impl.q1_2;
import com.chartboost.sdk.impl.zg;

public final class ZgInvoker implements Function0 {
    public final int caseIndex;
    public final q1_2 first;
    public final hi_2 second;

    public ZgInvoker(q1_2 first, hi_2 second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return zg.b(first, second);
            default: return zg.a(first, second);
        }
    }
}
