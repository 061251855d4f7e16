/*
 * How the purchases layer is set up: the store it sells through, the app's package and the base
 * URL of the purchases backend, and the fallback base URLs (q) tried when a remote config request
 * fails; the app user id it posts for.
 */
package common

import billing.Store

class AppConfig(
    val store: Store,
    val packageName: String,
    val baseUrl: String,
    val fallbackBaseUrls: List<java.net.URL> = emptyList(),
) {
    val q: List<java.net.URL> get() = fallbackBaseUrls

    var currentUserId: String = ""
}
