/*
 * The layout an ad renders into: its root view group, the web view bridge that renders it, the
 * loader job while one runs, and the work still waiting to run on it.
 */
package app.ads.core

import android.view.ViewGroup
import android.webkit.WebView
import kotlinx.coroutines.Job

class AdLayout(val root: ViewGroup, val bridge: WebView) {
    var loader: Job? = null
    val pending = ArrayList<Runnable>()
}
