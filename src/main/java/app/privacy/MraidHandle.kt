/*
 * An MRAID ad that can be shown once: shownFlag is set by the first show.
 */
package app.privacy

import java.util.concurrent.atomic.AtomicBoolean

abstract class MraidHandle {
    val shownFlag = AtomicBoolean(false)
}
