/*
 * Log messages of the SDK, chosen by kind and built from their argument when logged.
 */
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public class c_2 implements Function0<String> {
    private final int kind;
    private final Object argument;

    public c_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public String invoke() {
        AdResponse response = (AdResponse) argument;
        return "Caching ad response: " + response.getAdRequestParameters().getAdsType().getName()
                + ", price " + response.getPrice();
    }
}
