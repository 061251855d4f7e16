/* Stand-in for the Google Mobile Ads SDK's NativeAdMapper: the base of a network's mapped native ad. */
package com.google.android.gms.ads.mediation

abstract class NativeAdMapper
