/*
 * Captures an m1_2 and a q1_2 and, on invoke(), passes them to a static method of a different
 * class chosen by index: ge_2.a for 0, gl.a for anything else.
 */
package app.dispatch4;

import functions.Function0;

import com.chartboost.sdk.impl.ge_2;
import com.chartboost.sdk.impl.gl;
import com.chartboost.sdk.impl.m1_2;
import com.chartboost.sdk.impl.q1_2;

public final class M1QInvoker implements Function0 {
    public final int caseIndex;
    public final m1_2 first;
    public final q1_2 second;

    public M1QInvoker(m1_2 first, q1_2 second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return ge_2.a(first, second);
            default: return gl.a(first, second);
        }
    }
}
