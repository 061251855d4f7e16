/* Stand-in for the Google Mobile Ads SDK's AdValue: the revenue of one paid event, in micros of a currency. */
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String)
