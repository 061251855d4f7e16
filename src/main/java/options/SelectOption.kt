/*
 * One choice of an option picker, known by its id.
 */
package options

class SelectOption(val id: String, val label: String)
