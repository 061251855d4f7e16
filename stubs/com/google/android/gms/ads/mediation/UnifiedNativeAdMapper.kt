/* Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdMapper: maps a network's native ad and hears when its views are tracked. */
package com.google.android.gms.ads.mediation

import android.view.View

abstract class UnifiedNativeAdMapper {
    open fun trackViews(containerView: View, clickableAssetViews: MutableMap<String, View>, nonClickableAssetViews: MutableMap<String, View>) {}
    open fun untrackView(view: View) {}
}
