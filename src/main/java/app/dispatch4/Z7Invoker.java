/*
 * Callback bound to a y6 instance: invoke() casts its argument to bl.a_2 and forwards both to
 * z7_2.b for index 0 or to z7_2.a otherwise.
 */
package app.dispatch4;

import functions.Callback;

import com.chartboost.sdk.impl.bl;
import com.chartboost.sdk.impl.y6;
import com.chartboost.sdk.impl.z7_2;

public final class Z7Invoker implements Callback {
    public final int caseIndex;
    public final y6 target;

    public Z7Invoker(y6 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            // A null argument passes the cast unchanged.
            case 0: return z7_2.b(target, (bl.a_2) value);
            default: return z7_2.a(target, (bl.a_2) value);
        }
    }
}
