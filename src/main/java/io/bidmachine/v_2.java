/*
 * The device's advertising identifier: b reads it from the system settings into the cache, a gives
 * the cached one, or the zeroed identifier when there is none.
 */
package io.bidmachine;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class v_2 {
    private static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";
    private static volatile String advertisingId;

    private v_2() {
    }

    public static void b(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        if (!TextUtils.isEmpty(id)) {
            advertisingId = id;
        }
    }

    public static String a(Context context) {
        String id = advertisingId;
        return id != null ? id : ZERO_ID;
    }
}
