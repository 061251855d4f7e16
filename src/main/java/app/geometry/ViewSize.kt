/*
 * A component's size and its axes under the names the size modifiers use: content fits,
 * infinity fills, fixed is in dp.
 */
package app.geometry

typealias ViewSize = SizeValue

typealias Content = FitDimension

typealias Infinity = FillDimension

typealias Fixed = FixedDimension
