/* Where a component sits on both axes, under the name the paywall screen gives it. */
package app.geometry

typealias Size = paywall.properties.TwoDimensionalAlignment
