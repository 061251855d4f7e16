/*
 * A font read from a font resource, with the variation settings (such as "'wght' 700") it is
 * drawn with.
 */
package app.font

class ResourceFont(val resId: Int, val variationSettings: String) : Font
