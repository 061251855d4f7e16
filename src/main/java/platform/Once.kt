/* A process-wide flag that lets one caller claim a one-time action. */
package platform

import java.util.concurrent.atomic.AtomicBoolean

object Once {
    @JvmField
    val claimed = AtomicBoolean(false)
}
