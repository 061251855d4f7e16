/* The JSON format instance that a descriptor's names are built for. */
package jsonformat

typealias FormatInstance = kotlinx.serialization.json.Json
