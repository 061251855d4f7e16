/*
 * Builds new track settings from a copy of the current ones. Resetting the selection flags ignores
 * every text selection flag but the forced one (-3), as the legacy builder's callers set it.
 */
package tracks

import v2.TrackSettings

class DefaultTrackSettingsBuilder(settings: DefaultTrackSettings) {
    private val overrides = settings.overrides.toMutableMap()
    private val disabledTypes = settings.disabledTypes.toMutableSet()
    private var selectionFlags = settings.selectionFlags
    private var preferredLanguages = settings.preferredLanguages
    private var forcedSelection = settings.forcedSelection

    fun clearOverridesForType(type: Int) {
        overrides.remove(type)
    }

    fun setTypeDisabled(type: Int, disabled: Boolean) {
        if (disabled) disabledTypes.add(type) else disabledTypes.remove(type)
    }

    fun resetSelectionFlags() {
        selectionFlags = -3
    }

    fun clearPreferredLanguages() {
        preferredLanguages = emptyList()
    }

    fun clearForcedSelection() {
        forcedSelection = false
    }

    fun build(): TrackSettings =
        DefaultTrackSettings(overrides.toMap(), disabledTypes.toSet(), selectionFlags, preferredLanguages, forcedSelection)
}
