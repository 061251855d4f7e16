/*
 * ThreadLocal whose per-thread starting value comes from dm.a().
 */
package app.dispatch4;

import com.chartboost.sdk.impl.dm;

public final class DmThreadLocal extends ThreadLocal {
    public final DmSupplier supplier;

    public DmThreadLocal(DmSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        // Throws NullPointerException if the supplier is null, before dm.a() runs.
        supplier.getClass();
        return dm.a();
    }
}
