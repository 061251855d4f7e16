/*
 * A size axis that fills the space left.
 */
package app.geometry

data object FillDimension : Dimension
