/*
 * A size axis that fits the component's content.
 */
package app.geometry

data object FitDimension : Dimension
