/*
 * The UI runtime's boxed offset under the name the callback code uses.
 */
package app.geometry

typealias PackedOffset = geometry.PackedOffset
