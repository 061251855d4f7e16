/* What the purchases layer holds at one moment, under the name the customer center uses. */
package app.center

typealias StateSnapshot = state.StateSnapshot
