/* Version checks of Google's mediation adapters: i0 tells whether the ads SDK knows the age-restricted treatment (from version 23). */
package x9

import com.google.android.gms.ads.MobileAds

object u_2 {
    @JvmStatic
    fun i0(): Boolean = MobileAds.getVersion().majorVersion >= 23
}
