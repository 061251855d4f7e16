/*
 * Shows MRAID creative markup in a web view; the listener hears when the page has loaded and the
 * observer when it failed. The page's mraid.js is served from here: creatives read its state and
 * wait for its ready event, and its expand, resize, open and close navigate to mraid:// addresses,
 * which the view hands to the listener.
 */
package mraid

import android.content.Context
import android.widget.FrameLayout
import errors.AdLoadError

class MraidView(context: Context, val params: MraidConfig) : FrameLayout(context) {
    val webView = MraidWebView(context).also { addView(it) }

    fun load(creativeAdm: String) {
        webView.load(params.baseUrl, creativeAdm, { params.listener?.onLoaded(this) },
            { _, message -> params.observer?.onLoadFailed(AdLoadError(message)) }) { command, url ->
            when (command) {
                "expand" -> params.listener?.onExpandStarted(this)
                "resize" -> params.listener?.notifyResized(this)
                "open" -> params.listener?.handleBrowserClick(this, url!!) {}
                "close" -> params.listener?.onCollapsed(this)
            }
        }
    }

    /** The activity this view sits in, if any. */
    fun activityContext(): Context? {
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        const val MRAID_SCRIPT = "window.mraid = {" +
            "state: 'loading', listeners: {}," +
            "getState: function () { return mraid.state; }," +
            "addEventListener: function (event, listener) { (mraid.listeners[event] = mraid.listeners[event] || []).push(listener); }," +
            "removeEventListener: function (event, listener) { mraid.listeners[event] = (mraid.listeners[event] || []).filter(function (each) { return each !== listener; }); }," +
            "fireReady: function () { mraid.state = 'default'; (mraid.listeners.ready || []).forEach(function (listener) { listener(); }); }," +
            "expand: function () { location.href = 'mraid://expand'; }," +
            "resize: function () { location.href = 'mraid://resize'; }," +
            "open: function (url) { location.href = 'mraid://open?url=' + encodeURIComponent(url || ''); }," +
            "close: function () { location.href = 'mraid://close'; }};"
    }
}
