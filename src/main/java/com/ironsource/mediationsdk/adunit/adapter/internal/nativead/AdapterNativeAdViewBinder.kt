/*
 * Binds a native ad's assets to the views an adapter shows them in.
 */
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

class AdapterNativeAdViewBinder
