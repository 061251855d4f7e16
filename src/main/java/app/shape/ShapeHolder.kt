/*
 * Holds the shape that a node clips or draws its outline with.
 */
package app.shape

import graphics.Shape

class ShapeHolder(var shape: Shape)
