/*
 * A full-screen ad wrapper: the holder that keeps its loaded ad, the listener that hears the load,
 * the callback to attach to the ad for its show events, and an optional second listener that
 * hears the load once the ad is stored.
 */
package primary

import com.google.android.gms.ads.FullScreenContentCallback

class RewardedWrapperHolder(
    val holder: FullScreenAdHolder,
    val listener: WrapperAdListener,
    val fullScreenCallback: FullScreenContentCallback?,
    val loadedListener: WrapperAdListener?
)
