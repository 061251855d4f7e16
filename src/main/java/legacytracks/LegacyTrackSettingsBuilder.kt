/*
 * Builder of the legacy player's track settings, seeded from the given settings, or empty without
 * them. Its callers set the selection flags and the forced selection directly.
 */
package legacytracks

class LegacyTrackSettingsBuilder(settings: LegacyTrackSettings?) {
    val overrides = settings?.overrides.orEmpty().toMutableMap()
    val disabledTypes = settings?.disabledTypes.orEmpty().toMutableSet()
    @JvmField
    var selectionFlags = settings?.selectionFlags ?: 0
    var preferredLanguages: Array<String> = settings?.preferredLanguages.orEmpty().toTypedArray()
    @JvmField
    var forcedSelection = settings?.forcedSelection ?: false

    fun clearOverridesForType(type: Int) {
        overrides.remove(type)
    }

    fun enableType(type: Int) {
        disabledTypes.remove(type)
    }
}
