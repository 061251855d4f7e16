/* Stand-in for AppLovin MAX's native ad: hands a click on one of its views on to its listener. */
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAd {
    var clickListener: View.OnClickListener? = null
}
