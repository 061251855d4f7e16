/*
 * Stand-in for PubMatic's DSA transparency page content: b reads the page from the app's assets
 * and c keeps it and hands it to the listener.
 */
package com.pubmatic.sdk.webrendering.dsa

import android.content.Context

class POBDsaHtmlContent(val assetName: String) {
    var html: String? = null

    fun interface OnContentListener {
        fun onContentReceived(html: String)
    }

    companion object {
        @JvmStatic
        fun b(context: Context, content: POBDsaHtmlContent, listener: OnContentListener) {
            val html = context.assets.open(content.assetName).bufferedReader().use { it.readText() }
            c(html, content, listener)
        }

        @JvmStatic
        fun c(html: String, content: POBDsaHtmlContent, listener: OnContentListener) {
            content.html = html
            listener.onContentReceived(html)
        }
    }
}
