/*
 * Stand-in for the UI runtime's ShaderBrush under its renamed package: a brush that paints through
 * a shader, such as a gradient.
 */
package ui.graphics

abstract class ShaderBrush : Brush()
