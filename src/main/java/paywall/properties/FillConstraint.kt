/* The size axis that fills the space left, under the name the stack's properties give it. */
package paywall.properties

typealias FillConstraint = app.geometry.FillDimension
