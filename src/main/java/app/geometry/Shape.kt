/*
 * A shape that a component is clipped or drawn to.
 */
package app.geometry

interface Shape
