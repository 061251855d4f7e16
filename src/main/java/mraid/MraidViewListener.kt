/*
 * Told when an MRAID view has loaded its creative, and of what happens in it later: its show,
 * resizing, clicks and dialogs. Each call does nothing unless a listener takes it.
 */
package mraid

interface MraidViewListener {
    fun onLoaded(view: MraidView) {}

    fun onPageFinishedLoading(view: MraidView, state: String) {}

    fun forwardRenderFailure(view: MraidView, error: mraiderrors.MraidError) {}

    fun notifyProcessShown(view: MraidView) {}

    fun notifyResized(view: MraidView) {}

    fun onExpandStarted(view: MraidView) {}

    fun onCollapsed(view: MraidView) {}

    fun onShowSuccess(view: MraidView, error: mraiderrors.MraidError) {}

    fun handleShowFailure(view: MraidView, error: mraiderrors.MraidError) {}

    fun handleDeepLinkClick(view: MraidView, url: String, o: clicks.UrlClickCallback) {}

    fun handleBrowserClick(view: MraidView, url: String, o: clicks.UrlClickCallback) {}

    fun handleExternalUrl(view: MraidView, url: String, o: clicks.UrlClickCallback) {}

    fun showDialog(view: MraidView, dialogSpec: dialogspecs.ErrorEvent) {}
}
