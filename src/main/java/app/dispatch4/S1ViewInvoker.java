/*
 * Carries an s1_2 target. When it is called with five arguments, it casts them to Context,
 * SurfaceView, g1_2, zi_2 and p8_2 and forwards them with the target to s1_2.b for index 0 or to
 * s1_2.a for any other index.
 */
package app.dispatch4;

import functions.QuinaryFunction;

import android.content.Context;
import android.view.SurfaceView;

import com.chartboost.sdk.impl.g1_2;
import com.chartboost.sdk.impl.p8_2;
import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.zi_2;

public final class S1ViewInvoker implements QuinaryFunction {
    public final int caseIndex;
    public final s1_2 target;

    public S1ViewInvoker(s1_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object contextArg, Object viewArg, Object g1Arg, Object ziArg, Object p8Arg) {
        // Both branches cast the same way; only the called method differs. A wrong type in any
        // position throws ClassCastException before the call, while null values pass the casts and
        // reach s1_2 unchanged.
        switch (caseIndex) {
            case 0: {
                Context context = (Context) contextArg;
                SurfaceView view = (SurfaceView) viewArg;
                g1_2 g1 = (g1_2) g1Arg;
                zi_2 zi = (zi_2) ziArg;
                p8_2 p8 = (p8_2) p8Arg;
                return s1_2.b(target, context, view, g1, zi, p8);
            }
            default: {
                Context context = (Context) contextArg;
                SurfaceView view = (SurfaceView) viewArg;
                g1_2 g1 = (g1_2) g1Arg;
                zi_2 zi = (zi_2) ziArg;
                p8_2 p8 = (p8_2) p8Arg;
                return s1_2.a(target, context, view, g1, zi, p8);
            }
        }
    }
}
