/* Stand-in for the Google Mobile Ads SDK's NativeAd: the assets of a loaded native ad. */
package com.google.android.gms.ads.nativead

class NativeAd(val headline: String?)
