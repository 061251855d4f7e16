/*
 * Fetches the remote configuration for a user, telling whether the user is anonymous, why it is
 * fetched and whether a fresh copy is forced.
 */
package app.purchases2

import app.remoteconfig.FetchContext

fun interface RemoteConfigFetcher {
    fun fetchConfig(isAnonymous: Boolean, appUserId: String, context: FetchContext, force: Boolean)
}
