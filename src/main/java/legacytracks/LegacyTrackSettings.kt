/*
 * The track settings of the legacy player, made from its builder.
 */
package legacytracks

import v2.TrackSettings

class LegacyTrackSettings(builder: LegacyTrackSettingsBuilder) : TrackSettings(
    builder.overrides.toMap(),
    builder.disabledTypes.toSet(),
    builder.selectionFlags,
    builder.preferredLanguages.toList(),
    builder.forcedSelection)
