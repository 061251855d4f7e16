/* The paywall activity's three-argument actions by kind: PaywallLambda, whose activity kinds set its result. */
package app.actions

typealias ActivityAction = PaywallLambda
