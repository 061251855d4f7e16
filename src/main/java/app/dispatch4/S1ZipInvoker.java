/*
 * Adapts two unrelated four-argument static calls to the QuaternaryFunction shape: caseIndex 0
 * casts the arguments for s1_2.a, and any other index casts them for y7_2.a. Nothing is captured
 * besides the index.
 */
package app.dispatch4;

import storage.StorageProvider;

import functions.QuaternaryFunction;

import scheduling.Scheduler;

import com.chartboost.sdk.impl.c8_2;
import com.chartboost.sdk.impl.jk_2;
import com.chartboost.sdk.impl.lk_2;
import com.chartboost.sdk.impl.nk_2;
import com.chartboost.sdk.impl.p8_2;
import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.y3;
import com.chartboost.sdk.impl.y7_2;

public final class S1ZipInvoker implements QuaternaryFunction {
    public final int caseIndex;

    public S1ZipInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (caseIndex) {
            case 0: return s1_2.a((jk_2) first, (lk_2.b_2) second, (Scheduler) third, (p8_2) fourth);
            default: return y7_2.a((c8_2) first, (nk_2) second, (StorageProvider) third, (y3.b_2) fourth);
        }
    }
}
