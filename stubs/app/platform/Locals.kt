/* Stands in for the UI runtime's composition locals under the app package: the same keys as platform.Locals. */
package app.platform

typealias Locals = platform.Locals
