/*
 * Builds a user log message only when it is written: kind 2 tells that the purchases layer now
 * acts for the new app user, and whether its customer info came from the cache.
 */
package app.userlog

import common.LogCategory

class UserLogMessage(val category: LogCategory, val appUserId: String, val fromCache: Boolean, val kind: Int) : () -> Any {
    override fun invoke(): Any = "Logged in successfully as $appUserId. From cache: $fromCache"
}
