/*
 * Captures an xk instance and a List and passes both to xk.a, xk.b or xk.c, for index 0, 1 or any
 * other value.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.xk;

import java.util.List;

public final class XkListInvoker implements Function0 {
    public final int caseIndex;
    public final xk target;
    /**
     * Held by reference, so later changes to the list are seen by the call.
     */
    public final List items;

    public XkListInvoker(xk target, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return xk.a(target, items);
            case 1: return xk.b(target, items);
            default: return xk.c(target, items);
        }
    }
}
