/*
 * Builds the purchases configuration for an API key: the app user, who completes purchases,
 * in-app messages, the store, diagnostics, verification and the dangerous settings.
 */
package purchases

import android.content.Context
import billing.Store
import com.revenuecat.purchases.DangerousSettings

class ConfigurationBuilder(val context: Context, val apiKey: String) {
    var appUserId: String? = null
    var purchasesAreCompletedBy = PaywallSource.REVENUECAT
    var showInAppMessagesAutomatically = true
    var store = Store.PLAY_STORE
    var diagnosticsEnabled = false
    var verificationMode = EntitlementVerificationMode.DISABLED
    var dangerousSettings = DangerousSettings()
    var pendingTransactionsForPrepaidPlansEnabled = false
}
