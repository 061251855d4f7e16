/*
 * A row's layout as the configuration gives it: how its items align vertically and how they are
 * spread across its width.
 */
package sizing

class Dimension(val alignment: VerticalAlignment, val distribution: HorizontalDistribution) {
    enum class VerticalAlignment { TOP, CENTER, BOTTOM }
}
