/*
 * Stand-in for the UI runtime's LayoutDirection: left to right or right to left.
 */
package unit

enum class LayoutDirection { Ltr, Rtl }
