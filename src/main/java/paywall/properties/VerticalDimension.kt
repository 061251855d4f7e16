/* A vertical stack's layout: how its children align horizontally and spread down its height. */
package paywall.properties

import sizing.HorizontalDistribution

class VerticalDimension(val alignment: HorizontalAlignment, val distribution: HorizontalDistribution) {
    enum class HorizontalAlignment { LEADING, CENTER, TRAILING }
}
