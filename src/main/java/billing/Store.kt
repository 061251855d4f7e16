/*
 * The stores that purchases come from.
 */
package billing

import kotlinx.serialization.Serializable

@Serializable
enum class Store {
    PLAY_STORE, APP_STORE, AMAZON, GALAXY, TEST_STORE, UNKNOWN_STORE;

    /** The store's name as the web view context writes it, such as play_store. */
    fun storeType(): String = name.lowercase()
}
