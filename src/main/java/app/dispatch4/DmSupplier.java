/*
 * Supplier that returns the result of calling dm.a() on each get().
 */
package app.dispatch4;

import com.chartboost.sdk.impl.dm;

import java.util.function.Supplier;

public final class DmSupplier implements Supplier {
    @Override
    public final Object get() {
        return dm.a();
    }
}
