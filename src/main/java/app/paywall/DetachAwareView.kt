/*
 * Helper View whose kind decides which lifecycle callback acts on target. The callback a kind does
 * not use, and every callback for other kinds, falls back to plain View behavior.
 */
package app.paywall

import android.content.Context
import android.content.res.Configuration
import android.view.View
import app.dispatch2.DispatchTask
import app.support.MiscUtils

/**
 * Helper view: with kind 0 it refreshes the owning request when detached, with kind 1
 * it runs its task on configuration changes.
 */
class DetachAwareView(val kind: Int, context: Context, val target: Any) :
    View(context) {

    override fun onConfigurationChanged(newConfig: Configuration) {
        when (kind) {
            1 -> {
                // Here the task replaces super.onConfigurationChanged rather than following it.
                val layer = target as DispatchTask
                layer.run()
            }
            else -> super.onConfigurationChanged(newConfig)
        }
    }

    override fun onDetachedFromWindow() {
        when (kind) {
            0 -> {
                super.onDetachedFromWindow()
                val req = target as AdRequest
                MiscUtils.log(req.adTag, "onDetachedFromWindow", false)
                // attached is cleared before refresh, so the refresh sees the request as detached.
                req.attached = false
                req.refresh()
            }
            else -> super.onDetachedFromWindow()
        }
    }
}
