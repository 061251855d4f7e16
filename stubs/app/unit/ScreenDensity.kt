/* Stands in for the UI runtime's density under the app package: the same type as units.ScreenDensity. */
package app.unit

typealias ScreenDensity = units.ScreenDensity
