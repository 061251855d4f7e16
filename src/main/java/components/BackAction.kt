/* A button that goes back. */
package components

object BackAction : ButtonAction
