/*
 * Told by an MRAID controller of its creative's load, show, state, size and navigation, and of
 * its errors.
 */
package mraid

import android.graphics.Point
import android.webkit.WebView
import callbacks.ViewState
import iab.IabError

interface MraidListener {
    /**
     * MraidController.load calls this with the url its web view hands back and with the flag
     * false.
     */
    fun onLoaded(controller: MraidController, url: String?, webView: WebView, flag: Boolean)
    /**
     * MraidController.load builds the IabError passed here from the web view's error code and
     * message.
     */
    fun onLoadError(controller: MraidController, error: IabError)
    fun onShown(controller: MraidController)
    fun onShowError(controller: MraidController, error: IabError)
    fun onStateChanged(controller: MraidController, state: ViewState?)
    fun onHidden(controller: MraidController)
    /**
     * MraidController.load calls onExpand, onResize, onOpenUrl and onClose for the expand, resize,
     * open and close commands; any other command calls nothing.
     */
    fun onExpand(controller: MraidController)
    fun onExpandError(controller: MraidController, error: IabError)
    fun onExpandLoadStart(controller: MraidController)
    fun onExpandLoadFailed(controller: MraidController)
    fun onResize(controller: MraidController)
    fun onClose(controller: MraidController)
    fun onUnload(controller: MraidController)
    fun onNavigate(controller: MraidController, url: String, point: Point?)
    /**
     * The url here is never null: MraidController applies !! to it, which throws if an open
     * command comes without one.
     */
    fun onOpenUrl(controller: MraidController, url: String)
    fun onLoadUrl(controller: MraidController, url: String)
    fun onMessage(controller: MraidController, message: String?)
    fun onPlacement(controller: MraidController, placement: MraidPlacement?)
    fun onUseCustomClose(controller: MraidController, useCustomClose: Boolean)
    fun handleWebView(controller: MraidController, webView: MraidWebView, placement: MraidPlacement?, flag: Boolean): Boolean
}
