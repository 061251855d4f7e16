/*
 * Stand-in for the UI runtime's Size under its renamed package: the geometry Size.
 */
package ui.graphics

typealias Size = androidx.compose.ui.geometry.Size
