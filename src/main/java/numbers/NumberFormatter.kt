/*
 * The number format that prices are written with: it is java.text.NumberFormat.
 */
package numbers

typealias NumberFormatter = java.text.NumberFormat
