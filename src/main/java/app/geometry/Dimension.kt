/*
 * One axis of a component's size: fixed, fitting its content, or filling the space left.
 */
package app.geometry

sealed interface Dimension
