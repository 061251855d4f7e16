/*
 * Stand-in for the UI runtime's Brush under its renamed package: what an area is painted with.
 */
package ui.graphics

abstract class Brush
