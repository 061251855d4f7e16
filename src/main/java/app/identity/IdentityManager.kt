/*
 * Knows who the purchases layer acts for, and the backend that switches it to another user.
 */
package app.identity

import common.Backend
import identity.UserIdentity

class IdentityManager(private val identity: UserIdentity, val backend: Backend) {
    fun currentUserId(): String = identity.currentAppUserId()
}
