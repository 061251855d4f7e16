/* Stands in for the UI runtime's modifier-local key. */
package app.modifierlocal

class LocalKey(val name: String)
