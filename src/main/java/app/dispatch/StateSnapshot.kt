/* A paywall stack's state, as the stack's content names it. */
package app.dispatch

typealias StateSnapshot = PaywallData
