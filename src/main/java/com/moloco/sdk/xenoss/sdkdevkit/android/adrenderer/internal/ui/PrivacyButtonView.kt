/*
 * The privacy button on a banner: it opens its privacy URL when pressed, and tells its listener once
 * it is on screen.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

class PrivacyButtonView(val externalLinkHandler: Any?, context: Context) : TextView(context) {
    var privacyUrl: String? = null
        private set
    private var onButtonRendered: Runnable? = null

    init {
        text = "i"
        setOnClickListener {
            privacyUrl?.let { url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    fun setPrivacyUrl(url: String) {
        privacyUrl = url
    }

    fun setOnButtonRenderedListener(listener: Runnable) {
        onButtonRendered = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onButtonRendered?.run()
    }
}
