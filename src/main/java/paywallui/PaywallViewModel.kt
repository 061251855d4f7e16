/*
 * The paywall's actions that leave the paywall: restoring purchases and opening a link.
 */
package paywallui

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URL

open class PaywallViewModel(private val onRestore: () -> Unit) {
    fun restorePurchases() = onRestore()

    fun openURL(url: URL, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
