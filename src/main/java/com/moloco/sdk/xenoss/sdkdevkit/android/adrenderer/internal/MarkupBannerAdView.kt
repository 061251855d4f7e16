/*
 * A banner's ad view: it shows the bid's markup in a web view and reports the page as loaded once
 * the page has finished, and itself as shown while it is attached to a window.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerRendererApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MarkupBannerAdView(
    context: Context,
    val events: Any?,
    val bid: Bid,
    val config: m,
    val externalLinkHandler: Any?,
    val rendererApi: BannerRendererApi,
    val watermark: Any?,
    val scope: CoroutineScope,
    val recorder: Any?,
    val viewLifecycle: Any?
) : BannerAdView(context) {
    private val loaded = MutableStateFlow(false)
    private val shown = MutableStateFlow(false)

    init {
        val webView = WebView(context)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                loaded.value = true
            }
        }
        addView(webView)
        webView.loadDataWithBaseURL(null, bid.a, "text/html", "UTF-8", null)
    }

    override fun isLoaded(): Flow<Boolean> = loaded

    override fun l(): Flow<Boolean> = shown

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shown.value = true
    }

    override fun onDetachedFromWindow() {
        shown.value = false
        super.onDetachedFromWindow()
    }
}
