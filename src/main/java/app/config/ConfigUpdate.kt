/*
 * Tells a configuration listener of the new configuration.
 */
package app.config

import app.model.ConfigHolder
import util.ListenerEvent

class ConfigUpdate(val config: ConfigHolder) : ListenerEvent {
    override fun invoke(listener: Any?) {
        (listener as ConfigListener).onConfigChanged(config)
    }
}
