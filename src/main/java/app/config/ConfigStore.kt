/*
 * The current configuration, its flag and the listeners told of each change.
 */
package app.config

import adapter.callbacks.ListenerSet
import app.model.ConfigHolder

class ConfigStore {
    var config: ConfigHolder? = null
    var flagEnabled = false
    val listeners = ListenerSet()
}
