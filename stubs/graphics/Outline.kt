/*
 * Stand-in for the UI runtime's outline of a shape: a rectangle, a rounded rectangle or a path.
 */
package graphics

abstract class Outline
