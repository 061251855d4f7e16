/*
 * Ktor's string values builder under the name the serialization helpers use.
 */
package ui

typealias ObservableFlag = io.ktor.util.StringValuesBuilder
