/* Where a component sits in the space of its parent, on both axes. */
package paywall.properties

enum class TwoDimensionalAlignment {
    CENTER, LEADING, TRAILING, TOP, BOTTOM, TOP_LEADING, TOP_TRAILING, BOTTOM_LEADING, BOTTOM_TRAILING,
}
