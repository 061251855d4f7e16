/*
 * Ktor's string values under the name the size helpers use.
 */
package ui

typealias KeyValues = io.ktor.util.StringValues
