/* Tells a fullscreen ad's listener, on the thread it runs on, that the ad expired (kind 2). */
package fullscreen

class AdRunnable(private val ad: FullscreenAd, private val kind: Int) : Runnable {
    override fun run() {
        ad.listener?.onExpired()
    }
}
