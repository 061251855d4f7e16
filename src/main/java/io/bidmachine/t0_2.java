/*
 * A BidMachine session; n.b holds the vendor identifier that the device gave this app, if any. g
 * gives the device's last boot time and f its boot history, newest first.
 */
package io.bidmachine;

import android.content.Context;
import java.util.List;

public abstract class t0_2 {
    public final Holder n = new Holder();

    public abstract long g(Context context);

    public abstract List<Long> f(Context context);

    public static final class Holder {
        public volatile Object b;
    }
}
