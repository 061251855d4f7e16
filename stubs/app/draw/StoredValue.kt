/* Stands in for the UI runtime's holder of one provided value. */
package app.draw

class StoredValue(val value: Any?)
