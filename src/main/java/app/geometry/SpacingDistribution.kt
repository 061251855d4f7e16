/* How a stack spreads its items along its axis: the row's distribution, under the stack's name. */
package app.geometry

typealias SpacingDistribution = sizing.HorizontalDistribution
