/*
 * Stand-in for an AppLovin loader (obfuscated name): b hands one loaded item to the consumer, a
 * the list of them; c and d open a clicked ad's link from the activity.
 */
package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import consumers.ValueConsumer;
import java.util.List;

public class g1_2 {
    public static void b(g1_2 loader, h1_2 item, ValueConsumer consumer) {
        consumer.accept(item);
    }

    public static void a(g1_2 loader, List<?> items, ValueConsumer consumer) {
        consumer.accept(items);
    }

    public static void c(g1_2 loader, AppLovinNativeAdImpl ad, Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void d(g1_2 loader, com.applovin.impl.adview.a_2 adView, Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
