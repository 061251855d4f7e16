/* An entry of a sheet, known by its name. */
package app.sheets

class NamedEntry(val name: Any?)
