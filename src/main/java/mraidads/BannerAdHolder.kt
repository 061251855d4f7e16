/*
 * Holds a banner's measurement session and the MRAID view it is shown in.
 */
package mraidads

import adcore.AdMeasurer
import mraid.MraidView

open class BannerAdHolder(val measurer: AdMeasurer?) {
    var mraidView: MraidView? = null
}
