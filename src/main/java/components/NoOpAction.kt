/* A button that does nothing. */
package components

object NoOpAction : ButtonAction
