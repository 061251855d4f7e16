/*
 * The switch map of the metric event types: a count is sent as an int-valued metric (1), a timer
 * as a long-valued one (2).
 */
package com.moloco.sdk.acm.eventprocessing;

import com.moloco.sdk.acm.db.c_2;

public final class b_2 {
    public static final int[] $SwitchMap$com$moloco$sdk$acm$db$c_2 = new int[c_2.values().length];

    static {
        $SwitchMap$com$moloco$sdk$acm$db$c_2[c_2.COUNT.ordinal()] = 1;
        $SwitchMap$com$moloco$sdk$acm$db$c_2[c_2.TIMER.ordinal()] = 2;
    }

    private b_2() {
    }
}
