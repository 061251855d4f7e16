/* The block that sets up the layer a child is placed in, under the name the paywall lambdas use. */
package app.actions

typealias J_2 = (t0.J_2) -> Unit
