/* Stand-in for the Google Mobile Ads SDK's AdRequest: the request that a load is made with. */
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
