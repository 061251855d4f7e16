/* Stand-in for the Google Mobile Ads SDK's ResponseInfo: which ad unit answered a load. */
package com.google.android.gms.ads

class ResponseInfo(val adUnitId: String)
