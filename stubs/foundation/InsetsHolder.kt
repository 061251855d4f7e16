/*
 * Stand-in for the UI runtime's window insets holder: its listener and how many users share it.
 */
package foundation

class InsetsHolder(val insetsListener: InsetsListener = InsetsListener()) {
    var accessCount = 0
}
