/*
 * The UI runtime's boxed size under the name the callback code uses.
 */
package app.geometry

typealias PackedSize = units.PackedSize
