/* A button that closes the paywall. */
package components

object CloseAction : ButtonAction
