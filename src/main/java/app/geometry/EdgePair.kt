/*
 * A component's size and its axes under the names the video state's selector uses: a fixed edge
 * fits its content, a fill edge fills the space left, a scaled edge has its own value.
 */
package app.geometry

typealias EdgePair = SizeValue

typealias FixedEdge = FitDimension

typealias FillEdge = FillDimension

typealias ScaledEdge = FixedDimension
