/* A button that restores purchases. */
package components

object RestoreAction : ButtonAction
