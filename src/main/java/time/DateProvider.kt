/*
 * Tells the current date; the default one reads the system clock.
 */
package time

import java.util.Date

interface DateProvider {
    val now: Date
}

class DefaultDateProvider : DateProvider {
    override val now: Date
        get() = Date()
}
