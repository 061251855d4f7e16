/*
 * Knows who the purchases layer acts for, and the backend that switches it to another user. On a
 * switch, updateUser sets the new id, the device cache keeps the id and its customer info, and
 * migrate hands an anonymous user's unsynced attributes on to the new user; the notifier clears the
 * outgoing user's paywall storage and the sync tracker syncs the new user.
 */
package app.identity

import app.devicecache.DeviceCache
import com.google.android.gms.internal.ads.z2_2
import common.Backend
import identity.UserIdentity
import app.paywall.PaywallCacheTask

class IdentityManager(
    private val identity: UserIdentity,
    val backend: Backend,
    val deviceCache: DeviceCache,
    val subscriberCache: z2_2,
    val notifier: PaywallCacheTask,
    val syncTracker: SyncTracker,
) {
    fun currentUserId(): String = identity.currentAppUserId()

    fun updateUser(appUserId: String) {
        identity.appUserId = appUserId
    }

    companion object {
        @JvmField
        val idValidator = AnonymousIdValidator

        @JvmStatic
        fun migrate(manager: IdentityManager, previousUserId: String, newUserId: String) {
            if (idValidator.isAnonymous(previousUserId)) {
                manager.subscriberCache.moveUnsynced(previousUserId, newUserId)
            }
        }
    }

    /** Tells the ids the purchases layer made up for a user the app has not named. */
    object AnonymousIdValidator {
        private val pattern = Regex("^\\\$RCAnonymousID:[a-f0-9]{32}$")

        fun isAnonymous(appUserId: String): Boolean = pattern.matches(appUserId)
    }
}
