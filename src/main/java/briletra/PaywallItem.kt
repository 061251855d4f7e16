/*
 * A mapped paywall component with the size it takes, and whether it reaches under the window's top
 * inset (the status bar) instead of starting below it.
 */
package briletra

import app.geometry.SizeValue

interface PaywallItem {
    val size: SizeValue

    val ignoresTopInset: Boolean
        get() = false
}
