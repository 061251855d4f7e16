/*
 * Builds the lazily created HTTP values: kind 11 the shared HttpService, over HttpDefaults'
 * engine when one is assigned and the default engine otherwise; kind 12 that default engine.
 */
package providers;

import com.moloco.sdk.acm.http.HttpConstants;
import com.moloco.sdk.acm.http.HttpDefaults;
import com.moloco.sdk.acm.http.HttpService;

import kotlin.jvm.functions.Function0;

import net.HttpEngine;

public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            HttpEngine engine = HttpDefaults.engine != null ? HttpDefaults.engine : (HttpEngine) HttpConstants.instance.getValue();
            return new HttpService(engine, HttpDefaults.userAgent);
        }
        return new HttpEngine();
    }
}
