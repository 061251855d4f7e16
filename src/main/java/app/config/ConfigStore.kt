/*
 * The current configuration, its flag, the media metadata and the listeners told of each change.
 */
package app.config

import adapter.callbacks.ListenerSet
import app.model.ConfigHolder
import app.playback.MediaInfo

class ConfigStore {
    var config: ConfigHolder? = null
    var flagEnabled = false
    var metadata = MediaInfo()
    val listeners = ListenerSet()
}
