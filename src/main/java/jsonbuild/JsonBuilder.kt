/*
 * The JSON object builder under the name the price writer reads.
 */
package jsonbuild

typealias JsonBuilder = kotlinx.serialization.json.JsonObjectBuilder
