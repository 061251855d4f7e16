/*
 * Who the purchases layer acts for: the current app user id, which the app can change, and whether
 * it is an anonymous id.
 */
package identity

class UserIdentity(@Volatile var appUserId: String) {
    @Volatile
    var isAnonymous = false

    fun currentAppUserId(): String = appUserId
}
