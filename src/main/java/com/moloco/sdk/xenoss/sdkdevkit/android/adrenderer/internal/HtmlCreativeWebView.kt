/*
 * The web view an HTML creative is rendered in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import android.webkit.WebView

class HtmlCreativeWebView(context: Context) : WebView(context)
