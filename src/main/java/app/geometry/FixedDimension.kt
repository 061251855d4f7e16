/*
 * A size axis fixed to a value in dp.
 */
package app.geometry

data class FixedDimension(val value: Float) : Dimension
