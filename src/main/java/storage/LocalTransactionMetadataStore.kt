/*
 * Keeps each unsynced purchase's metadata as JSON in SharedPreferences, one key per purchase
 * token; syncTransaction marks a purchase synced, dropping its metadata.
 */
package storage

import android.content.SharedPreferences
import app.purchases2.PurchaseSource
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.serialization.json.Json
import metadata.LocalTransactionMetadata

/**
 * Stores one JSON entry per purchase token in SharedPreferences, encoded and decoded with the
 * given Json. The get, save and clear methods each hold the store's monitor, and syncTransaction
 * reaches it through clear.
 */
class LocalTransactionMetadataStore(val sharedPreferences: SharedPreferences, val json: Json) {
    private fun keyFor(purchaseToken: String) = "local_transaction_metadata_$purchaseToken"

    @Synchronized
    fun getTransactionMetadata(purchaseToken: String): LocalTransactionMetadata? {
        // A missing key returns null before any decoding.
        val string = sharedPreferences.getString(keyFor(purchaseToken), null) ?: return null
        return json.decodeFromString(LocalTransactionMetadata.serializer(), string)
    }

    @Synchronized
    fun saveTransactionMetadata(purchaseToken: String, metadata: LocalTransactionMetadata) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString(keyFor(purchaseToken), json.encodeToString(LocalTransactionMetadata.serializer(), metadata)).apply()
    }

    @Synchronized
    fun clearTransactionMetadata(purchaseToken: String) {
        sharedPreferences.edit().remove(keyFor(purchaseToken)).apply()
    }

    /**
     * The user id, restore flag and source are not used; only the purchase token selects the
     * entry.
     */
    fun syncTransaction(appUserId: String, transaction: StoreTransaction, isRestore: Boolean, source: PurchaseSource) =
        clearTransactionMetadata(transaction.purchaseToken)
}
