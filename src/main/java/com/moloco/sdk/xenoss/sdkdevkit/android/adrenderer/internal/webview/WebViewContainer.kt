/*
 * The container an HTML creative's web view is shown in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2

class WebViewContainer(context: Context, val webView: t0_2) : FrameLayout(context)
