/*
 * Opens the addresses that ads lead to: deep links in the app that handles them, web addresses in
 * the browser, and other addresses through whatever app takes them. Each reports whether an app
 * took the address.
 */
package urlhandling

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.links.LinkOpenResult
import app.links.ResultCallback

object UrlHandlers {
    fun interface Opener {
        fun open(context: Context, uri: Uri, callback: ResultCallback<LinkOpenResult>)
    }

    @JvmField
    val deepLinkOpener = Opener { context, uri, callback -> callback.onResult(start(context, uri)) }

    @JvmField
    val browserOpener = Opener { context, uri, callback -> callback.onResult(start(context, uri)) }

    @JvmStatic
    fun openExternal(context: Context, url: String, callback: ResultCallback<LinkOpenResult>) =
        callback.onResult(start(context, Uri.parse(url)))

    private fun start(context: Context, uri: Uri): LinkOpenResult = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        LinkOpenResult.OPENED
    } catch (_: ActivityNotFoundException) {
        LinkOpenResult.NOT_OPENED
    }
}
