/*
 * Reads one object from a JSON stream, under the name the report readers use.
 */
package parsing

typealias JsonObjectParser = app.adapters.JsonValueReader
