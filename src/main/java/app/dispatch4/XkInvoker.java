/*
 * Runs one of four static calls on a captured xk instance when invoked: index 0 goes to qj_2.a, 1
 * to qj_2.b, 2 to xk.r, and any other value to xk.q.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.qj_2;
import com.chartboost.sdk.impl.xk;

public final class XkInvoker implements Function0 {
    public final int caseIndex;
    public final xk target;

    public XkInvoker(xk target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return qj_2.a(target);
            case 1: return qj_2.b(target);
            case 2: return xk.r(target);
            default: return xk.q(target);
        }
    }
}
