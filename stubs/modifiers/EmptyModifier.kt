/*
 * Stand-in for the UI runtime's empty modifier.
 */
package modifiers

object EmptyModifier
