/*
 * A player's track selection settings: the overriding track indices per track type, the track
 * types that are disabled, the text selection flags that are ignored, the preferred languages and
 * whether a forced selection is kept.
 */
package v2

open class TrackSettings(
    val overrides: Map<Int, List<Int>>,
    val disabledTypes: Set<Int>,
    val selectionFlags: Int,
    val preferredLanguages: List<String>,
    val forcedSelection: Boolean)
