/*
 * Who the purchases layer acts for: the current app user id, which the app can change.
 */
package identity

class UserIdentity(@Volatile var appUserId: String) {
    fun currentAppUserId(): String = appUserId
}
