/*
 * The purchases layer's configuration: API key, context, store and dangerous settings.
 */
package billing

import android.content.Context
import com.revenuecat.purchases.DangerousSettings

class PurchasesConfig(
    val context: Context,
    val apiKey: String,
    val store: StoreType = Store.PLAY_STORE,
    val dangerousSettings: DangerousSettings = DangerousSettings()
)
