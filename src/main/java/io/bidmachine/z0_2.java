/*
 * The BidMachine instance's hold on the application: a is its context.
 */
package io.bidmachine;

import android.content.Context;

public final class z0_2 {
    public final Context a;

    public z0_2(Context a) {
        this.a = a;
    }
}
