/* The failure of an interstitial load as a fetcher receives it: the code and message of the load error. */
package ads.loader

import com.google.android.gms.ads.LoadAdError

class LoadErrorResult(error: LoadAdError) {
    val code = error.code
    val message = error.message
}
