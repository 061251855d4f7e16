/*
 * Merges web-view styling: the result's enabled flag is the override's when non-null, otherwise
 * this instance's, in a new partial.
 */
package app.presentation

import ui.tabcontrol.WebViewStyle

internal data class PresentedWebViewPartial(
    val partial: WebViewStyle,
) : PresentedPartial {
    override fun mergeWith(other: PresentedPartial?): PresentedPartial {
        other as PresentedWebViewPartial?
        return PresentedWebViewPartial(
            partial = WebViewStyle(
                enabled = other?.partial?.enabled ?: partial.enabled
            )
        )
    }
}
