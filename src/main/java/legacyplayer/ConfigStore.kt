/*
 * The legacy player as its control panel reaches it: its track settings, the commands it makes
 * available and the listeners it reports to.
 */
package legacyplayer

import adapter.callbacks.ListenerSet
import app.privacy.AdListener2
import legacytracks.LegacyTrackSettings
import legacytracks.LegacyTrackSettingsBuilder
import media.FlagSet
import v2.PlayerApi

class ConfigStore : PlayerApi, AdListener2 {
    var trackSettings = LegacyTrackSettings(LegacyTrackSettingsBuilder(null))
    var availableCommands = FlagSet(emptySet())
    val listeners = ListenerSet()
    override val callback: Any?
        get() = listeners

    override fun supportsCommand(command: Int): Boolean = command in availableCommands.flags
}
