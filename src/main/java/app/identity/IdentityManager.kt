/*
 * Knows who the purchases layer acts for.
 */
package app.identity

import identity.UserIdentity

class IdentityManager(private val identity: UserIdentity) {
    fun currentUserId(): String = identity.currentAppUserId()
}
