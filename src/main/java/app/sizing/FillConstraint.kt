/* The size axis that fills the space left, under the name the stack's children give it. */
package app.sizing

typealias FillConstraint = app.geometry.FillDimension
