/* The size axis that fills the space left, under the name the stack's spacing gives it. */
package app.geometry

typealias Spacer = FillDimension
