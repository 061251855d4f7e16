/*
 * dispose tears down one object chosen by kind. Every branch casts target, so a kind paired with
 * the wrong target type throws ClassCastException.
 */
package app.paywall

import common.PrefsUtils
import app.ads.core.AdBanner
import app.ads.core.AdContainer
import app.ads.core.AdLayout
import app.ads.core.ViewDisposable
import adwrapper.AdWrapper
import android.view.ViewGroup
import placeholder.PlaceholderView

/**
 * Disposes of [target], which is a placeholder view, a request, a banner, a wrapped
 * container or a layout depending on [kind].
 */
class ViewCleaner(val target: Any, val kind: Int) : ViewDisposable {
    override fun dispose() {
        when (kind) {
            0 -> {
                val v = target as PlaceholderView
                PrefsUtils.removeFromParent(v)
            }
            1 -> {
                val req = target as AdRequest
                // The inner container's children are cleared before the request's own, so both
                // levels end empty.
                req.container.removeAllViews()
                req.removeAllViews()
            }
            2 -> {
                val banner = target as AdBanner
                banner.release()
            }
            3 -> {
                val provider = target as AdContainer
                // Target must be both an AdContainer and an AdWrapper, or this second cast throws.
                val wrapper = provider as AdWrapper
                wrapper.release()
            }
            else -> {
                val layout = target as AdLayout
                // The bridge is destroyed and any loader cancelled before the root's children are
                // removed and the root is detached from its parent.
                layout.bridge.destroy()
                val root: ViewGroup = layout.root
                val l = layout.loader
                l?.cancel()
                layout.pending.clear()
                root.removeAllViews()
                PrefsUtils.removeFromParent(root)
            }
        }
    }
}
