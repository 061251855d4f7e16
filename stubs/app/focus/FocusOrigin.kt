/* Stands in for the UI runtime's focus request origin. */
package app.focus

enum class FocusOrigin { DEFAULT }
