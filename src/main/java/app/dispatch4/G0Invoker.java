/*
 * One-argument callback bound to a g0_2 and a p1_2. invoke() casts its argument to ob and calls
 * one of six static g0_2 methods. Cases 0 and 1 pass the g0_2 first, while cases 2–5 pass the p1_2
 * first, so the same names a and b reach different overloads.
 */
package app.dispatch4;

import functions.Callback;

import com.chartboost.sdk.impl.g0_2;
import com.chartboost.sdk.impl.ob;
import com.chartboost.sdk.impl.p1_2;

public final class G0Invoker implements Callback {
    public final int caseIndex;
    public final g0_2 first;
    public final p1_2 second;

    /**
     * Both constructors fill the same fields; only the parameter order differs, and it has no
     * effect on which overload invoke() picks.
     */
    public G0Invoker(g0_2 first, p1_2 second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                p1_2 second = this.second;
                ob item = (ob) value;
                return g0_2.b(this.first, second, item);
            }
            case 1: {
                p1_2 second = this.second;
                ob item = (ob) value;
                return g0_2.a(this.first, second, item);
            }
            case 2: {
                g0_2 first = this.first;
                ob item = (ob) value;
                return g0_2.d(this.second, first, item);
            }
            case 3: {
                g0_2 first = this.first;
                ob item = (ob) value;
                return g0_2.c(this.second, first, item);
            }
            case 4: {
                g0_2 first = this.first;
                ob item = (ob) value;
                return g0_2.a(this.second, first, item);
            }
            // Any index above 4 or below 0 ends here, at b with the p1_2 first.
            default: {
                g0_2 first = this.first;
                ob item = (ob) value;
                return g0_2.b(this.second, first, item);
            }
        }
    }

    public G0Invoker(p1_2 second, g0_2 first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }
}
