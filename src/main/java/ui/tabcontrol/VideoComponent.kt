/* A video component: its fallback image (b) and its overrides (p), whose properties are VideoOverrides. */
package ui.tabcontrol

class VideoComponent(@JvmField val b: ec.ThemeImageUrls?, @JvmField val p: List<ComponentOverride>?) : ComponentNode
