/*
 * The assets of a native ad as an adapter loaded them, from the ad's JSON.
 */
package com.ironsource.mediationsdk.ads.nativead

import org.json.JSONObject

class AdapterNativeAdData(val json: JSONObject?)
