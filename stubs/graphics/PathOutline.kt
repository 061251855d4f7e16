/*
 * Stand-in for the UI runtime's path outline under the name the drawing code reads.
 */
package graphics

typealias PathOutline = GenericOutline
