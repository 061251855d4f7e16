/*
 * The web view that an MRAID controller shows its creative in.
 */
package mraid

import android.content.Context
import android.webkit.WebView

class MraidWebView(context: Context) : WebView(context)
