/*
 * Two-argument callback bound to a g0_2 and a p1_2. It casts its inputs to ob and CBError and
 * forwards all four to g0_2.a, g0_2.c or g0_2.b for index 0, 1 or any other value.
 */
package app.dispatch4;

import functions.BinaryFunction;

import com.chartboost.sdk.impl.g0_2;
import com.chartboost.sdk.impl.ob;
import com.chartboost.sdk.impl.p1_2;
import com.chartboost.sdk.internal.Model.CBError;

public final class G0ErrorInvoker implements BinaryFunction {
    public final int caseIndex;
    public final g0_2 first;
    public final p1_2 second;

    public G0ErrorInvoker(g0_2 first, p1_2 second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object item, Object error) {
        int caseIndex = this.caseIndex;
        // Both casts run before the switch, so a wrong-typed argument throws ClassCastException
        // whatever the index.
        ob obItem = (ob) item;
        CBError cbError = (CBError) error;
        switch (caseIndex) {
            case 0:
                return g0_2.a(first, second, obItem, cbError);
            case 1:
                return g0_2.c(first, second, obItem, cbError);
            default:
                return g0_2.b(first, second, obItem, cbError);
        }
    }
}
