/*
 * Callback bound to a w0_2 instance that passes its argument to w0_2.a, as a String for index 0 or
 * as a boolean otherwise.
 */
package app.dispatch4;

import functions.Callback;

import com.chartboost.sdk.impl.w0_2;

public final class W02ArgInvoker implements Callback {
    public final int caseIndex;
    public final w0_2 target;

    public W02ArgInvoker(w0_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: return w0_2.a(target, (String) value);
            // Unboxing means a null value here throws NullPointerException.
            default: { boolean booleanValue = (Boolean) value; return w0_2.a(target, booleanValue); }
        }
    }
}
