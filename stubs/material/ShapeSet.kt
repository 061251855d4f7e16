/*
 * Stand-in for the material theme's shapes.
 */
package material

class ShapeSet
