/*
 * Stand-in for a Google measurement flag source: a gives the key for a Context, and d keeps it once
 * computed.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import java.util.function.Function;

public class o1_2 {
    public final Function<Context, String> a;

    public String d;

    public o1_2(Function<Context, String> a) {
        this.a = a;
    }
}
