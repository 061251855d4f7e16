/*
 * The track settings of the current player; its builder is DefaultTrackSettingsBuilder.
 */
package tracks

import v2.TrackSettings

class DefaultTrackSettings(
    overrides: Map<Int, List<Int>>,
    disabledTypes: Set<Int>,
    selectionFlags: Int,
    preferredLanguages: List<String>,
    forcedSelection: Boolean)
    : TrackSettings(overrides, disabledTypes, selectionFlags, preferredLanguages, forcedSelection)
