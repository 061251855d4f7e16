/*
 * Stand-in for the material theme's typography.
 */
package material

class TypeScale
