/*
 * The device's advertising identifier: b reads it and the limit-ad-tracking flag from the system
 * settings into the cache (d), a gives the cached id, or the zeroed identifier when there is none.
 */
package io.bidmachine;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class v_2 {
    private static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";
    private static volatile String advertisingId;

    public static volatile AdvertisingDataManager.AdvertisingData d;

    private v_2() {
    }

    public static void b(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        if (!TextUtils.isEmpty(id)) {
            advertisingId = id;
            d = new AdvertisingDataManager.AdvertisingData(
                    Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1);
        }
    }

    public static String a(Context context) {
        String id = advertisingId;
        return id != null ? id : ZERO_ID;
    }
}
