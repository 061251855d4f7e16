/*
 * The purchases configuration a builder produced. Two configurations are equal when every setting
 * is; the dangerous settings compare by their flags.
 */
package purchases

import billing.Store
import com.revenuecat.purchases.DangerousSettings

/**
 * Copies each builder setting once when constructed, so reassigning a builder field afterwards
 * does not change this configuration.
 */
class PurchasesSettings(builder: ConfigurationBuilder) {
    val apiKey: String = builder.apiKey
    val appUserId: String? = builder.appUserId
    val purchasesAreCompletedBy: PaywallSource = builder.purchasesAreCompletedBy
    val showInAppMessagesAutomatically: Boolean = builder.showInAppMessagesAutomatically
    val store: Store = builder.store
    val diagnosticsEnabled: Boolean = builder.diagnosticsEnabled
    val verificationMode: EntitlementVerificationMode = builder.verificationMode
    val dangerousSettings: DangerousSettings = builder.dangerousSettings
    val pendingTransactionsForPrepaidPlansEnabled: Boolean = builder.pendingTransactionsForPrepaidPlansEnabled

    /**
     * Lists the values that equals compares, in a fixed order. The dangerous settings enter only
     * through their d and g fields, so two distinct DangerousSettings objects with equal d and g
     * count as equal.
     */
    private fun fields(): List<Any?> = listOf(
        apiKey, appUserId, purchasesAreCompletedBy, showInAppMessagesAutomatically, store, diagnosticsEnabled,
        verificationMode, dangerousSettings.d, dangerousSettings.g, pendingTransactionsForPrepaidPlansEnabled,
    )

    override fun equals(other: Any?): Boolean = other is PurchasesSettings && fields() == other.fields()

    /**
     * Hashes the same list that equals compares, so equal configurations give equal hash codes.
     */
    override fun hashCode(): Int = fields().hashCode()
}
