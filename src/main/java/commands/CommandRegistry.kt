/*
 * The JavaScript commands an ad's web view can call, registered by name.
 */
package commands

import java.util.concurrent.CopyOnWriteArrayList

object CommandRegistry {
    @JvmField
    val entries = CopyOnWriteArrayList<String>()
}
