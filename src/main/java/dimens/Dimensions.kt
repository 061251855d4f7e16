/* Dimensions is the name the panels give the purchase screens' spacing. */
package dimens

typealias Dimensions = Spacing
