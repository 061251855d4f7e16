/*
 * Gives a paywall the strings and configuration of the app's resources.
 */
package paywallui

import android.content.res.Resources

class PaywallResourceProvider(val resources: Resources) : ResourceProvider {
    override fun getString(id: Int): String = resources.getString(id)
}
