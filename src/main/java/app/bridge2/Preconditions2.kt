/*
 * A key of the settings that a bridge prints, by its label.
 */
package app.bridge2

class Preconditions2(val label: String)
