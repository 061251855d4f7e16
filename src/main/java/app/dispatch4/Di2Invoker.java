/*
 * No-argument wrapper around a di_2 instance that returns di_2.a of it for index 0 and di_2.b for
 * every other index.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.di_2;

public final class Di2Invoker implements Function0 {
    public final int caseIndex;
    public final di_2 target;

    public Di2Invoker(di_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return di_2.a(target);
            default: return di_2.b(target);
        }
    }
}
