/*
 * A mapped paywall component with the size it takes.
 */
package briletra

import app.geometry.SizeValue

interface PaywallItem {
    val size: SizeValue
}
