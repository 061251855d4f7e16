/* How old a request may be before its response is checked against the current time. */
package expiration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

object ExpirationDefaults {
    @JvmStatic
    val maxRequestAge: Duration = 1.minutes
}
