/*
 * The container an HTML creative's web view is shown in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.HtmlCreativeWebView

class WebViewContainer(context: Context, val webView: HtmlCreativeWebView) : FrameLayout(context)
