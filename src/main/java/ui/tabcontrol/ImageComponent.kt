/* An image component: its image (a) and its overrides (l), whose properties are ImageOverrides. */
package ui.tabcontrol

class ImageComponent(@JvmField val a: ec.ThemeImageUrls, @JvmField val l: List<ComponentOverride>?) : ComponentNode
