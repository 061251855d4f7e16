/* Stands in for the UI runtime's focus properties of a focus target. */
package app.focus

class FocusProperties(val handlesFocus: Boolean)
